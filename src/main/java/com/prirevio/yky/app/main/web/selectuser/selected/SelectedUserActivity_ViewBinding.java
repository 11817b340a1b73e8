/*
 * Binds SelectedUserActivity's views from a root view. revContent is looked up and cast, and
 * tvSave gets a debounced click listener that calls onViewClicked. unbind reverses both bindings
 * and may run only once.
 */
package com.prirevio.yky.app.main.web.selectuser.selected;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cg.baseproject.view.RecyclerEmptyView;
import com.peldedor.yjf.R;

/**
 * 已选人界面
 */
public class SelectedUserActivity_ViewBinding implements Unbinder {
  private SelectedUserActivity target;

  private View viewClicked;

  public SelectedUserActivity_ViewBinding(SelectedUserActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SelectedUserActivity_ViewBinding(final SelectedUserActivity target, View source) {
    this.target = target;

    target.revContent = Utils.findRequiredViewAsType(source, R.id.revContent, "field 'revContent'", RecyclerEmptyView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onViewClicked'");
    viewClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectedUserActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.revContent = null;

    // Detaching the listener means later clicks on tvSave no longer reach the activity.
    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
