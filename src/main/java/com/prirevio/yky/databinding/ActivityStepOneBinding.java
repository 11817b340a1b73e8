/*
 * Binds the activity_step_one layout to typed view fields. Either inflate overload loads the
 * layout and passes its root to bind. bind looks up five required children by id in a fixed order
 * and builds the binding only when every one is found. The result holds final references, read
 * through the public fields and getRoot.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.yky.R;
import com.prirevio.yky.wigget.CustomCodeView;

public final class ActivityStepOneBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root view. A layout whose root is not a LinearLayout fails here
   * with a ClassCastException, but only after all five lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCodeView stepOneCustomCodeView;

  @NonNull
  public final TextView stepOneGetCode;

  @NonNull
  public final TextView stepOneModel;

  @NonNull
  public final TextView stepOneNext;

  @NonNull
  public final LinearLayout stepOnePerv;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null.
   */
  private ActivityStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCodeView stepOneCustomCodeView, @NonNull TextView stepOneGetCode,
      @NonNull TextView stepOneModel, @NonNull TextView stepOneNext,
      @NonNull LinearLayout stepOnePerv) {
    this.rootView = rootView;
    this.stepOneCustomCodeView = stepOneCustomCodeView;
    this.stepOneGetCode = stepOneGetCode;
    this.stepOneModel = stepOneModel;
    this.stepOneNext = stepOneNext;
    this.stepOnePerv = stepOnePerv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. With true the inflater would return
    // parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_step_one, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if step_one_model is absent, customCodeView and get_code are found first and the
    // message names step_one_model.
    missingId: {
      id = R.id.step_one_customCodeView;
      CustomCodeView stepOneCustomCodeView = ViewBindings.findChildViewById(rootView, id);
      if (stepOneCustomCodeView == null) {
        break missingId;
      }

      id = R.id.step_one_get_code;
      TextView stepOneGetCode = ViewBindings.findChildViewById(rootView, id);
      if (stepOneGetCode == null) {
        break missingId;
      }

      id = R.id.step_one_model;
      TextView stepOneModel = ViewBindings.findChildViewById(rootView, id);
      if (stepOneModel == null) {
        break missingId;
      }

      id = R.id.step_one_next;
      TextView stepOneNext = ViewBindings.findChildViewById(rootView, id);
      if (stepOneNext == null) {
        break missingId;
      }

      id = R.id.step_one_perv;
      LinearLayout stepOnePerv = ViewBindings.findChildViewById(rootView, id);
      if (stepOnePerv == null) {
        break missingId;
      }

      return new ActivityStepOneBinding((LinearLayout) rootView, stepOneCustomCodeView,
          stepOneGetCode, stepOneModel, stepOneNext, stepOnePerv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
