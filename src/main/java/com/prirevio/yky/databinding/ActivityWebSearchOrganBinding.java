/*
 * Binds the activity_web_search_organ layout to typed fields: an EditText, a LinearLayout, a
 * RecyclerEmptyView, a RecyclerView and a TextView. inflate loads the layout and passes its root
 * to bind. bind needs all five children present before it constructs the binding.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.RecyclerEmptyView;
import com.prirevio.yky.R;

public final class ActivityWebSearchOrganBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a LinearLayout. getRoot returns it
   * typed as such.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final RecyclerEmptyView revOrgan;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvOperate;

  /**
   * Private, and bind passes the views in the order their fields are declared.
   */
  private ActivityWebSearchOrganBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LinearLayout llOperate,
      @NonNull RecyclerEmptyView revOrgan, @NonNull RecyclerView rvSelect,
      @NonNull TextView tvOperate) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llOperate = llOperate;
    this.revOrgan = revOrgan;
    this.rvSelect = rvSelect;
    this.tvOperate = tvOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSearchOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSearchOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching through addView afterwards keeps the
    // inflater's return value the layout root, which bind searches.
    View root = inflater.inflate(R.layout.activity_web_search_organ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSearchOrganBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup wins. If etSearch is present but llOperate and rvSelect are missing,
    // id stops at R.id.llOperate and rvSelect is never checked.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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
      // revOrgan must be a RecyclerEmptyView, while rvSelect may be any RecyclerView, since each
      // result is cast to the type on its left.
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tvOperate;
      TextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      return new ActivityWebSearchOrganBinding((LinearLayout) rootView, etSearch, llOperate,
          revOrgan, rvSelect, tvOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
