/*
 * Binds the activity_web_search_user layout's EditText, RecyclerEmptyView and two TextViews to
 * typed fields. inflate loads the layout and calls bind, which resolves the four children by id in
 * a fixed order. bind builds the binding only when all four are found; the first absent one ends
 * it with a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cg.baseproject.view.RecyclerEmptyView;
import com.prirevio.yky.R;

public final class ActivityWebSearchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerEmptyView revContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelected;

  /**
   * Private. tvConfirm and tvSelected are both TextViews, so swapping them in bind's call would
   * still compile.
   */
  private ActivityWebSearchUserBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerEmptyView revContent,
      @NonNull TextView tvConfirm, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.revContent = revContent;
    this.tvConfirm = tvConfirm;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so that bind gets the layout root instead of parent. A
    // true attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_web_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebSearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // As elsewhere, id holds the view being looked for. A miss at tvSelected after three successes
    // reports tvSelected's resource name.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // This id is taken from com.peldedor.yjf.R, not com.prirevio.yky.R. The layout's view must
      // carry that same id value to be found.
      id = com.peldedor.yjf.R.id.revContent;
      RecyclerEmptyView revContent = ViewBindings.findChildViewById(rootView, id);
      if (revContent == null) {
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

      return new ActivityWebSearchUserBinding((LinearLayout) rootView, etSearch, revContent,
          tvConfirm, tvSelected);
    }
    // Resolves the int held in id, whichever R class it came from, through rootView's resources
    // into the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
