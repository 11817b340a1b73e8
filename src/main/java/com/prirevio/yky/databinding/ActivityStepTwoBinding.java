/*
 * Binds the activity_step_two layout's nine children to typed fields: two EditTexts, two
 * CheckBoxes, three LinearLayouts and two TextViews. inflate loads the layout and hands the root
 * to bind. bind requires all nine children to be present before it builds the binding, and any
 * absent one ends binding with a NullPointerException naming it.
 */
package com.prirevio.yky.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirevio.yky.R;

public final class ActivityStepTwoBinding implements ViewBinding {
  /**
   * The layout's own root, exposed through getRoot. The nine child fields below are all found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepTwoComplete;

  @NonNull
  public final EditText stepTwoInputPwd;

  @NonNull
  public final EditText stepTwoInputPwdAgain;

  @NonNull
  public final LinearLayout stepTwoLayoutInputPwd;

  @NonNull
  public final LinearLayout stepTwoLayoutInputPwdAgain;

  @NonNull
  public final TextView stepTwoModel;

  @NonNull
  public final LinearLayout stepTwoPerv;

  @NonNull
  public final CheckBox stepTwoPwdAgainShow;

  @NonNull
  public final CheckBox stepTwoPwdShow;

  /**
   * Parameter order must match the call in bind. The two EditTexts, the three LinearLayouts and
   * the two CheckBoxes share types, so a swapped argument would compile and bind the wrong view.
   */
  private ActivityStepTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView stepTwoComplete,
      @NonNull EditText stepTwoInputPwd, @NonNull EditText stepTwoInputPwdAgain,
      @NonNull LinearLayout stepTwoLayoutInputPwd,
      @NonNull LinearLayout stepTwoLayoutInputPwdAgain, @NonNull TextView stepTwoModel,
      @NonNull LinearLayout stepTwoPerv, @NonNull CheckBox stepTwoPwdAgainShow,
      @NonNull CheckBox stepTwoPwdShow) {
    this.rootView = rootView;
    this.stepTwoComplete = stepTwoComplete;
    this.stepTwoInputPwd = stepTwoInputPwd;
    this.stepTwoInputPwdAgain = stepTwoInputPwdAgain;
    this.stepTwoLayoutInputPwd = stepTwoLayoutInputPwd;
    this.stepTwoLayoutInputPwdAgain = stepTwoLayoutInputPwdAgain;
    this.stepTwoModel = stepTwoModel;
    this.stepTwoPerv = stepTwoPerv;
    this.stepTwoPwdAgainShow = stepTwoPwdAgainShow;
    this.stepTwoPwdShow = stepTwoPwdShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. Attaching is left to addView below so the
    // inflater returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of id name, and only the first miss is reported. With both
    // inputs absent, the message names step_two_input_pwd and never reaches
    // step_two_input_pwd_again.
    missingId: {
      id = R.id.step_two_complete;
      // findChildViewById searches only beneath rootView, so the root's own id is never matched
      // here.
      TextView stepTwoComplete = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoComplete == null) {
        break missingId;
      }

      id = R.id.step_two_input_pwd;
      EditText stepTwoInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoInputPwd == null) {
        break missingId;
      }

      id = R.id.step_two_input_pwd_again;
      EditText stepTwoInputPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.step_two_layout_input_pwd;
      LinearLayout stepTwoLayoutInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayoutInputPwd == null) {
        break missingId;
      }

      id = R.id.step_two_layout_input_pwd_again;
      LinearLayout stepTwoLayoutInputPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayoutInputPwdAgain == null) {
        break missingId;
      }

      id = R.id.step_two_model;
      TextView stepTwoModel = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoModel == null) {
        break missingId;
      }

      id = R.id.step_two_perv;
      LinearLayout stepTwoPerv = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoPerv == null) {
        break missingId;
      }

      id = R.id.step_two_pwd_again_show;
      CheckBox stepTwoPwdAgainShow = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoPwdAgainShow == null) {
        break missingId;
      }

      id = R.id.step_two_pwd_show;
      CheckBox stepTwoPwdShow = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoPwdShow == null) {
        break missingId;
      }

      // The cast happens only once all nine views are found. A root that is not a LinearLayout
      // therefore surfaces as a ClassCastException rather than the missing-view message.
      return new ActivityStepTwoBinding((LinearLayout) rootView, stepTwoComplete, stepTwoInputPwd,
          stepTwoInputPwdAgain, stepTwoLayoutInputPwd, stepTwoLayoutInputPwdAgain, stepTwoModel,
          stepTwoPerv, stepTwoPwdAgainShow, stepTwoPwdShow);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
