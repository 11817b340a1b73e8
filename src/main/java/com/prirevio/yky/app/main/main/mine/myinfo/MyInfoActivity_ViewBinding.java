/*
 * Connects a MyInfoActivity to its layout. The constructor finds the five display views by id and
 * stores them in the activity's fields. It then finds the five clickable rows and routes each of
 * their clicks, through a debouncing listener, to the activity's onClick. Each row is also kept in
 * a field so that unbind can detach its listener. unbind clears the fields and listeners and can
 * run only once; a second call throws.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.yky.R;
import com.prirevio.yky.wigget.roundimageview.CircleImageView;

/**
 * 个人资料
 */
public class MyInfoActivity_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which checks for that null to detect a repeated call.
   */
  private MyInfoActivity target;

  private View view2131362812;

  private View view2131362819;

  private View view2131362833;

  private View view2131362799;

  private View view2131362822;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * for the lookups to find anything.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from source, and the error message names the
    // field or method being bound.
    target.civHead = Utils.findRequiredViewAsType(source, R.id.civHead, "field 'civHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tvBirth, "field 'tvBirth'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llHead, "method 'onClick'");
    view2131362812 = view;
    // The debouncing listener drops a quick repeat tap, so one tap cannot open two pops or two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llName, "method 'onClick'");
    view2131362819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSex, "method 'onClick'");
    view2131362833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBirth, "method 'onClick'");
    view2131362799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhone, "method 'onClick'");
    view2131362822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // Because the target is cleared first, a second unbind fails here instead of on view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirth = null;
    target.tvPhone = null;

    view2131362812.setOnClickListener(null);
    view2131362812 = null;
    view2131362819.setOnClickListener(null);
    view2131362819 = null;
    view2131362833.setOnClickListener(null);
    view2131362833 = null;
    view2131362799.setOnClickListener(null);
    view2131362799 = null;
    view2131362822.setOnClickListener(null);
    view2131362822 = null;
  }
}
