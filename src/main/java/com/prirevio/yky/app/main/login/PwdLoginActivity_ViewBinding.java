/*
 * Connects PwdLoginActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's field. For six of those views it also installs a click listener that
 * forwards to target.onViewOnClick. It keeps its own references to those six views, so unbind()
 * can detach their listeners after it has cleared the activity's fields. The binding is used once:
 * it is built after the layout is in place, and a second unbind() throws.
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

import com.cg.baseproject.view.RoundImageView;
import com.prirevio.yky.R;

/**
 * Binds the password login layout's views into PwdLoginActivity's @BindView fields and routes the
 * @OnClick views to its onViewOnClick; unbind() undoes both.
 */
public class PwdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here is how a repeated unbind() is detected.
   */
  private PwdLoginActivity target;
  /**
   * Each of these six fields keeps the view that got a listener, so unbind() can remove the
   * listener without going through the activity's fields, which it has already nulled by then.
   */
  private View mGetImageCodeClickView;
  private View mToLoginClickView;
  private View mTvFindPwdClickView;
  private View mTvRegisterClickView;
  private View mLayLoginModeClickView;
  private View mLayAreaClickView;

  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Butterknife's findRequiredViewAsType throws IllegalStateException, quoting the description
    // string, when the id is absent from source or the view is not of the given class.
    target.loginImageCodeLayout = Utils.findRequiredViewAsType(source, R.id.login_image_code_layout, "field 'loginImageCodeLayout'", LinearLayout.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.pwd_login_phone_input, "field 'mInputPhone'", EditText.class);
    target.mInputPwd = Utils.findRequiredViewAsType(source, R.id.pwd_login_pwd_input, "field 'mInputPwd'", EditText.class);
    target.mInputImageCode = Utils.findRequiredViewAsType(source, R.id.pwd_login_image_code_input, "field 'mInputImageCode'", EditText.class);
    // Lookup and cast are split so the same view object can be stored both in the activity's field
    // and in mGetImageCodeClickView.
    view = Utils.findRequiredView(source, R.id.pwd_login_get_image_code, "field 'mGetImageCode' and method 'onViewOnClick'");
    target.mGetImageCode = Utils.castView(view, R.id.pwd_login_get_image_code, "field 'mGetImageCode'", RoundImageView.class);
    mGetImageCodeClickView = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // the re-enable it posts has run, so a double tap does not reach onViewOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same onViewOnClick with the clicked view, so that method must
        // tell the views apart from its argument.
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_login_to_login, "field 'mToLogin' and method 'onViewOnClick'");
    target.mToLogin = Utils.castView(view, R.id.pwd_login_to_login, "field 'mToLogin'", TextView.class);
    mToLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_login_to_find_pwd, "field 'mTvFindPwd' and method 'onViewOnClick'");
    target.mTvFindPwd = Utils.castView(view, R.id.pwd_login_to_find_pwd, "field 'mTvFindPwd'", TextView.class);
    mTvFindPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_login_to_register, "field 'mTvRegister' and method 'onViewOnClick'");
    target.mTvRegister = Utils.castView(view, R.id.pwd_login_to_register, "field 'mTvRegister'", TextView.class);
    mTvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_login_other_mode, "field 'mLayLoginMode' and method 'onViewOnClick'");
    target.mLayLoginMode = Utils.castView(view, R.id.pwd_login_other_mode, "field 'mLayLoginMode'", LinearLayout.class);
    mLayLoginModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    // mLayPhone and the other plain lookups get no listener, so unbind() only nulls their fields.
    target.mLayPhone = Utils.findRequiredViewAsType(source, R.id.pwd_login_layout_phone, "field 'mLayPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pwd_login_layout_phone_area, "field 'mLayArea' and method 'onViewOnClick'");
    target.mLayArea = Utils.castView(view, R.id.pwd_login_layout_phone_area, "field 'mLayArea'", LinearLayout.class);
    mLayAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewOnClick(clicked);
      }
    });
    target.mLayPwd = Utils.findRequiredViewAsType(source, R.id.pwd_login_layout_pwd, "field 'mLayPwd'", LinearLayout.class);
    target.mLayImageCode = Utils.findRequiredViewAsType(source, R.id.pwd_login_layout_image_code, "field 'mLayImageCode'", LinearLayout.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.pwd_login_phone_area, "field 'mTvArea'", TextView.class);
    target.mAgreeBox = Utils.findRequiredViewAsType(source, R.id.check_box_agree, "field 'mAgreeBox'", CheckBox.class);
    target.mAgreeText = Utils.findRequiredViewAsType(source, R.id.agree_text, "field 'mAgreeText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are.
    PwdLoginActivity target = this.target;
    // A second call finds target already null and throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all sixteen fields the constructor set.
    target.loginImageCodeLayout = null;
    target.mInputPhone = null;
    target.mInputPwd = null;
    target.mInputImageCode = null;
    target.mGetImageCode = null;
    target.mToLogin = null;
    target.mTvFindPwd = null;
    target.mTvRegister = null;
    target.mLayLoginMode = null;
    target.mLayPhone = null;
    target.mLayArea = null;
    target.mLayPwd = null;
    target.mLayImageCode = null;
    target.mTvArea = null;
    target.mAgreeBox = null;
    target.mAgreeText = null;

    // Each anonymous listener holds the final target, so removing the listeners stops any view
    // that outlives this binding from keeping the activity reachable.
    mGetImageCodeClickView.setOnClickListener(null);
    mGetImageCodeClickView = null;
    mToLoginClickView.setOnClickListener(null);
    mToLoginClickView = null;
    mTvFindPwdClickView.setOnClickListener(null);
    mTvFindPwdClickView = null;
    mTvRegisterClickView.setOnClickListener(null);
    mTvRegisterClickView = null;
    mLayLoginModeClickView.setOnClickListener(null);
    mLayLoginModeClickView = null;
    mLayAreaClickView.setOnClickListener(null);
    mLayAreaClickView = null;
  }
}
