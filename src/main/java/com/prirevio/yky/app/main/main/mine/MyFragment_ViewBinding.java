/*
 * ButterKnife binding for MyFragment. The constructor looks up six views from the root view and
 * stores them in the fragment's fields. It then attaches a debouncing click listener to thirteen
 * views, each of which forwards the clicked view to MyFragment.onClick. unbind reverses all of
 * this: it clears the fragment's fields, removes every listener and drops the held views. Calling
 * it a second time throws.
 */
package com.prirevio.yky.app.main.main.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.prirevio.yky.R;
import com.prirevio.yky.wigget.roundimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is set by the constructor and nulled by unbind. A null value here means the
   * bindings are already cleared.
   */
  private MyFragment target;

  /**
   * Each clickable view is kept so that unbind can remove its listener later.
   */
  private View rlInfoView;
  private View mineDrawerCodeView;
  private View llApplicationOrderView;
  private View llServiceOrderView;
  private View llHardcoreOrderView;
  private View llShoppingCartView;
  private View llInfoView;
  private View llAddressView;
  private View llCompanyView;
  private View llCommodityCollectionView;
  private View llAboutUsView;
  private View llSettingView;
  private View llPluginView;

  /**
   * source is the fragment's root view. The "required" lookups throw if an id is missing or the
   * view has the wrong type, and the quoted text names the field or method in that error.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup before it is copied to its own field.
    View view;
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civHead, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tvAboutVersion, "field 'tvAboutVersion'", TextView.class);
    target.mrlRefresh = Utils.findRequiredViewAsType(source, R.id.mrlRefresh, "field 'mrlRefresh'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rlInfo, "method 'onClick'");
    rlInfoView = view;
    // The debouncing listener drops repeat taps that arrive before the first one has been handled,
    // so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and MyFragment.onClick switches on its id.
        target.onClick(p0);
      }
    });
    // The same pattern repeats for each clickable id: look it up, keep it, and forward taps to
    // onClick.
    view = Utils.findRequiredView(source, R.id.mine_drawer_code, "method 'onClick'");
    mineDrawerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llApplicationOrder, "method 'onClick'");
    llApplicationOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llServiceOrder, "method 'onClick'");
    llServiceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHardcoreOrder, "method 'onClick'");
    llHardcoreOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llShoppingCart, "method 'onClick'");
    llShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llInfo, "method 'onClick'");
    llInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddress, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCompany, "method 'onClick'");
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCommodityCollection, "method 'onClick'");
    llCommodityCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAboutUs, "method 'onClick'");
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "method 'onClick'");
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llPlugin is the last of the thirteen, and it matches the last id in the fragment's @OnClick
    // list.
    view = Utils.findRequiredView(source, R.id.llPlugin, "method 'onClick'");
    llPluginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can be cleared after this.target has been
    // nulled.
    MyFragment target = this.target;
    // A second call to unbind fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's null checks on mrlRefresh and tvName notice
    // that the view is gone.
    target.civHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvCompany = null;
    target.tvAboutVersion = null;
    target.mrlRefresh = null;

    // Each listener is removed before its reference is dropped, so a detached view can no longer
    // call back into the fragment.
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
    mineDrawerCodeView.setOnClickListener(null);
    mineDrawerCodeView = null;
    llApplicationOrderView.setOnClickListener(null);
    llApplicationOrderView = null;
    llServiceOrderView.setOnClickListener(null);
    llServiceOrderView = null;
    llHardcoreOrderView.setOnClickListener(null);
    llHardcoreOrderView = null;
    llShoppingCartView.setOnClickListener(null);
    llShoppingCartView = null;
    llInfoView.setOnClickListener(null);
    llInfoView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llCommodityCollectionView.setOnClickListener(null);
    llCommodityCollectionView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llPluginView.setOnClickListener(null);
    llPluginView = null;
  }
}
