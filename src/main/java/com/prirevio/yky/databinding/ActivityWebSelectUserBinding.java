/*
 * Binds the activity_web_select_user layout to typed fields for a RecyclerEmptyView, a
 * RecyclerView and three TextViews. inflate delegates to bind, which looks each child up by id.
 * bind constructs the binding only when all five are present, and a missing one is reported by
 * resource name in a NullPointerException.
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

public final class ActivityWebSelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerEmptyView revContent;

  @NonNull
  public final RecyclerView rvChar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoOrgan;

  @NonNull
  public final TextView tvSelected;

  /**
   * The three TextView parameters sit next to each other, so their order in bind's call is the
   * only thing keeping tvConfirm, tvGoOrgan and tvSelected on the right views.
   */
  private ActivityWebSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerEmptyView revContent, @NonNull RecyclerView rvChar,
      @NonNull TextView tvConfirm, @NonNull TextView tvGoOrgan, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.revContent = revContent;
    this.rvChar = rvChar;
    this.tvConfirm = tvConfirm;
    this.tvGoOrgan = tvGoOrgan;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root. addView afterwards does any
    // attaching, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_web_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSelectUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up with com.peldedor.yjf.R rather than com.prirevio.yky.R. The layout's view must
      // carry that id value, or binding fails here first.
      id = com.peldedor.yjf.R.id.revContent;
      RecyclerEmptyView revContent = ViewBindings.findChildViewById(rootView, id);
      if (revContent == null) {
        break missingId;
      }

      // Reached only after revContent resolves. A miss from here on reports an id from this
      // module's R class.
      id = R.id.rvChar;
      RecyclerView rvChar = ViewBindings.findChildViewById(rootView, id);
      if (rvChar == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGoOrgan;
      TextView tvGoOrgan = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOrgan == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      return new ActivityWebSelectUserBinding((LinearLayout) rootView, revContent, rvChar,
          tvConfirm, tvGoOrgan, tvSelected);
    }
    // rootView's resources turn id into a package:type/entry name. For example, a missing
    // tvGoOrgan produces the message followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
