/*
 * Binds the activity_web_organ_user layout to typed fields for its two RecyclerEmptyViews, a
 * RecyclerView and two TextViews. inflate loads the layout and delegates to bind. bind finds each
 * child by id and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityWebOrganUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerEmptyView revOrgan;

  @NonNull
  public final RecyclerEmptyView revUser;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelected;

  /**
   * Reached only from bind. revOrgan and revUser share a type, as do tvConfirm and tvSelected, so
   * argument order matters beyond what the compiler checks.
   */
  private ActivityWebOrganUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerEmptyView revOrgan, @NonNull RecyclerEmptyView revUser,
      @NonNull RecyclerView rvStep, @NonNull TextView tvConfirm, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.revOrgan = revOrgan;
    this.revUser = revUser;
    this.rvStep = rvStep;
    this.tvConfirm = tvConfirm;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebOrganUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebOrganUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind receives the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_web_organ_user, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebOrganUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records id before searching. For example, with revOrgan and revUser present but
    // rvStep absent, the block breaks with id equal to R.id.rvStep and that name goes into the
    // message.
    missingId: {
      id = R.id.revOrgan;
      // findChildViewById is generic, so the view under this id must be a RecyclerEmptyView or the
      // assignment throws a ClassCastException.
      RecyclerEmptyView revOrgan = ViewBindings.findChildViewById(rootView, id);
      if (revOrgan == null) {
        break missingId;
      }

      id = R.id.revUser;
      RecyclerEmptyView revUser = ViewBindings.findChildViewById(rootView, id);
      if (revUser == null) {
        break missingId;
      }

      id = R.id.rvStep;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ActivityWebOrganUserBinding((LinearLayout) rootView, revOrgan, revUser, rvStep,
          tvConfirm, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
