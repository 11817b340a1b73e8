/*
 * Wires WorkSpaceFragment's views from a source view at construction and releases them in unbind.
 * Two views become plain fields. The two row views are cast to LinearLayout, stored on the
 * fragment and also kept here so their listeners can be removed later, and both send clicks to the
 * fragment's single onClick, which must tell them apart by the view it gets.
 */
package com.prirevio.yky.app.main.main.workspace;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.prirevio.yky.R;

/**
 * ButterKnife binding for WorkSpaceFragment; the search and cloud-market rows are routed to onClick.
 */
public class WorkSpaceFragment_ViewBinding implements Unbinder {
  private WorkSpaceFragment target;

  private View toSearchClickView;

  private View toCloudMarketClickView;

  public WorkSpaceFragment_ViewBinding(final WorkSpaceFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text only names the
    // field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.work_space_app_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mrlRefresh = Utils.findRequiredViewAsType(source, R.id.work_space_refresh, "field 'mrlRefresh'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.work_space_to_search, "field 'mToSearch' and method 'onClick'");
    target.mToSearch = Utils.castView(view, R.id.work_space_to_search, "field 'mToSearch'", LinearLayout.class);
    toSearchClickView = view;
    // DebouncingOnClickListener drops clicks that follow one another too closely, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_space_to_cloud_market, "field 'mToCloudMarket' and method 'onClick'");
    target.mToCloudMarket = Utils.castView(view, R.id.work_space_to_cloud_market, "field 'mToCloudMarket'", LinearLayout.class);
    toCloudMarketClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkSpaceFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mrlRefresh = null;
    target.mToSearch = null;
    target.mToCloudMarket = null;

    // The listeners are removed through the views kept here, because the fragment's fields are
    // already null at this point.
    toSearchClickView.setOnClickListener(null);
    toSearchClickView = null;
    toCloudMarketClickView.setOnClickListener(null);
    toCloudMarketClickView = null;
  }
}
