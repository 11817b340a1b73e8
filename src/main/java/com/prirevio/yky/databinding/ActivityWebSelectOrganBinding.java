/*
 * Binds the activity_web_select_organ layout to typed fields: a LinearLayout, a RecyclerEmptyView,
 * two RecyclerViews and a TextView. inflate loads the layout and passes its root to bind. bind
 * checks all five children in order and constructs the binding only when none is missing.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.RecyclerEmptyView;
import com.prirevio.yky.R;

public final class ActivityWebSelectOrganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerEmptyView revOrgan;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvOperate;

  /**
   * rvSelect and rvStep are adjacent parameters of the same type. bind's call must keep them in
   * declaration order, or each field gets the other's view without a compile error.
   */
  private ActivityWebSelectOrganBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOperate, @NonNull RecyclerEmptyView revOrgan,
      @NonNull RecyclerView rvSelect, @NonNull RecyclerView rvStep, @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.llOperate = llOperate;
    this.revOrgan = revOrgan;
    this.rvSelect = rvSelect;
    this.rvStep = rvStep;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSelectOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSelectOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation so the returned view is the layout root, which bind
    // expects. parent alone supplies layout params.
    View root = inflater.inflate(R.layout.activity_web_select_organ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSelectOrganBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any miss the block is left with id at the failing lookup. With rvStep absent, llOperate,
    // revOrgan and rvSelect are found, the message names rvStep, and tvOperate is left unchecked.
    missingId: {
      id = R.id.llOperate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.revOrgan;
      RecyclerEmptyView revOrgan = ViewBindings.findChildViewById(rootView, id);
      if (revOrgan == null) {
        break missingId;
      }

      id = R.id.rvSelect;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.rvStep;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a non-LinearLayout root gives a ClassCastException
      // instead of the missing-view message.
      return new ActivityWebSelectOrganBinding((LinearLayout) rootView, llOperate, revOrgan,
          rvSelect, rvStep, tvOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
