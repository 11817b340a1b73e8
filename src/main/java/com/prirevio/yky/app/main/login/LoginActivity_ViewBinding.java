/*
 * Wires a LoginActivity to its layout: the constructor looks up each required view inside a source
 * view, casts it to the field's type and stores it on the activity. Five of those views also get a
 * click listener that forwards to the activity's onViewOnClick. The clickable views are kept in
 * this object's own fields so that unbind can later detach their listeners. Construct once per
 * view hierarchy and call unbind at most once; the target field is the shared state that records
 * whether the bindings are still live.
 */
package com.prirevio.yky.app.main.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirevio.yky.R;
import com.cg.baseproject.view.RoundImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private LoginActivity target;

  /**
   * Holds the phone-area row so unbind can remove the listener set on it; the other four View
   * fields do the same for their own clickable views.
   */
  private View view7f0a0450;

  private View view7f0a044a;

  private View view7f0a0449;

  private View view7f0a0454;

  private View view7f0a0451;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the view is missing or has another type, and the quoted
    // text names the field in that error, so binding fails at construction rather than leaving a
    // null field.
    target.mLayPhone = Utils.findRequiredViewAsType(source, R.id.login_layout_phone, "field 'mLayPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_layout_phone_area, "field 'mLayArea' and method 'onViewOnClick'");
    target.mLayArea = Utils.castView(view, R.id.login_layout_phone_area, "field 'mLayArea'", LinearLayout.class);
    view7f0a0450 = view;
    // The debouncing listener suppresses rapid repeat taps; every clickable view here routes to
    // the same onViewOnClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.login_phone_area, "field 'mTvArea'", TextView.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.login_phone_input, "field 'mInputPhone'", EditText.class);
    target.loginImageCodeLayout = Utils.findRequiredViewAsType(source, R.id.login_image_code_layout, "field 'loginImageCodeLayout'", LinearLayout.class);
    target.mLayImageCode = Utils.findRequiredViewAsType(source, R.id.login_layout_image_code, "field 'mLayImageCode'", LinearLayout.class);
    target.mInputImageCode = Utils.findRequiredViewAsType(source, R.id.login_image_code_input, "field 'mInputImageCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_get_image_code, "field 'mGetImageCode' and method 'onViewOnClick'");
    target.mGetImageCode = Utils.castView(view, R.id.login_get_image_code, "field 'mGetImageCode'", RoundImageView.class);
    view7f0a044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    target.mLayCode = Utils.findRequiredViewAsType(source, R.id.login_layout_code, "field 'mLayCode'", LinearLayout.class);
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.login_code_input, "field 'mInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_get_code, "field 'mTvGetCode' and method 'onViewOnClick'");
    target.mTvGetCode = Utils.castView(view, R.id.login_get_code, "field 'mTvGetCode'", TextView.class);
    view7f0a0449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_to_login, "field 'mToLogin' and method 'onViewOnClick'");
    target.mToLogin = Utils.castView(view, R.id.login_to_login, "field 'mToLogin'", TextView.class);
    view7f0a0454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_other_mode, "field 'mLayLoginMode' and method 'onViewOnClick'");
    target.mLayLoginMode = Utils.castView(view, R.id.login_other_mode, "field 'mLayLoginMode'", LinearLayout.class);
    view7f0a0451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    target.mAgreeBox = Utils.findRequiredViewAsType(source, R.id.check_box_agree, "field 'mAgreeBox'", CheckBox.class);
    target.mAgreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'mAgreeText'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second unbind call
    // throws instead of touching the activity again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayPhone = null;
    target.mLayArea = null;
    target.mTvArea = null;
    target.mInputPhone = null;
    target.loginImageCodeLayout = null;
    target.mLayImageCode = null;
    target.mInputImageCode = null;
    target.mGetImageCode = null;
    target.mLayCode = null;
    target.mInputCode = null;
    target.mTvGetCode = null;
    target.mToLogin = null;
    target.mLayLoginMode = null;
    target.mAgreeBox = null;
    target.mAgreeText = null;

    // Listeners are detached so these views no longer hold anonymous listeners that reference the
    // activity.
    view7f0a0450.setOnClickListener(null);
    view7f0a0450 = null;
    view7f0a044a.setOnClickListener(null);
    view7f0a044a = null;
    view7f0a0449.setOnClickListener(null);
    view7f0a0449 = null;
    view7f0a0454.setOnClickListener(null);
    view7f0a0454 = null;
    view7f0a0451.setOnClickListener(null);
    view7f0a0451 = null;
  }
}
