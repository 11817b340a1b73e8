/*
 * Password login screen: the user enters a phone number, a password and, once error 3020 reveals
 * its row, an image code. An RSA public key is fetched on start and used to encrypt both phone and
 * password before the login request. Text and focus listeners on the three inputs keep the login
 * button's enabled state and each row's background in step with what is typed. After login,
 * onLoginResult, onUserInfo, intoSuccess and refreshSuccess each issue the next request or
 * navigation, ending at the main screen, an enterprise screen or the EVPI screen.
 */
package com.prirevio.yky.app.main.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cg.baseproject.utils.StringUtils;
import com.elvishew.xlog.XLog;
import com.hl.utils._RSAUtilKt;
import com.prirevio.statistics.SCDataManagerUtils;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.MainJumpUtils;
import com.prirevio.yky.app.main.base.BaseInputActivity;
import com.prirevio.yky.app.main.enterprise.EnterpriseJumpUtils;
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.yky.app.main.login.cofing.SmsType;
import com.prirevio.yky.app.main.login.entity.ImageCode;
import com.prirevio.yky.app.main.login.entity.LoginResult;
import com.prirevio.yky.app.main.login.entity.PwdLoginParam;
import com.prirevio.yky.app.main.login.presenter.PwdLoginPresenter;
import com.prirevio.yky.app.main.login.view.IPwdLoginView;
import com.prirevio.yky.app.main.web.WebViewFragmentKt;
import com.cg.baseproject.view.RoundImageView;
import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;

public class PwdLoginActivity extends BaseInputActivity<PwdLoginPresenter> implements IPwdLoginView, View.OnFocusChangeListener {

  /**
   * 图形验证码区域
   */
  @BindView(R.id.login_image_code_layout)
  LinearLayout loginImageCodeLayout;

  /**
   * 手机号输入框
   */
  @BindView(R.id.pwd_login_phone_input)
  EditText mInputPhone;

  /**
   * 密码输入框
   */
  @BindView(R.id.pwd_login_pwd_input)
  EditText mInputPwd;

  /**
   * 图片验证码输入框
   */
  @BindView(R.id.pwd_login_image_code_input)
  EditText mInputImageCode;
  /**
   * 获取图片验证码按钮
   */
  @BindView(R.id.pwd_login_get_image_code)
  RoundImageView mGetImageCode;
  /**
   * 登录
   */
  @BindView(R.id.pwd_login_to_login)
  TextView mToLogin;

  /**
   * 忘记密码按钮
   */
  @BindView(R.id.pwd_login_to_find_pwd)
  TextView mTvFindPwd;

  /**
   * 注册
   */
  @BindView(R.id.pwd_login_to_register)
  TextView mTvRegister;

  /**
   * 更多登录方式
   */
  @BindView(R.id.pwd_login_other_mode)
  LinearLayout mLayLoginMode;

  /**
   * 手机号布局
   */
  @BindView(R.id.pwd_login_layout_phone)
  LinearLayout mLayPhone;

  /**
   * 手机号区域
   */
  @BindView(R.id.pwd_login_layout_phone_area)
  LinearLayout mLayArea;

  /**
   * 密码布局
   */
  @BindView(R.id.pwd_login_layout_pwd)
  LinearLayout mLayPwd;

  /**
   * 图形验证码布局
   */
  @BindView(R.id.pwd_login_layout_image_code)
  LinearLayout mLayImageCode;

  /**
   * 区号
   */
  @BindView(R.id.pwd_login_phone_area)
  TextView mTvArea;

  /**
   * 服务协议选择框
   */
  @BindView(R.id.check_box_agree)
  CheckBox mAgreeBox;

  /**
   * 协议提示
   */
  @BindView(R.id.agree_text)
  TextView mAgreeText;

  /**
   * RSA 公钥
   */
  private String publicKey;

  @Override
  protected PwdLoginPresenter createPresenter() {
    return new PwdLoginPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login_to_pwd;
  }

  @Override
  protected boolean getData(Intent intent) {
    return true;
  }

  @Override
  protected void initView() {
    SCDataManagerUtils.trackCustomScData("优客云", "登录", "密码登录");
    // The activity is the focus listener and, through its base class, the text watcher for all
    // three inputs, so onFocusChange and afterTextChanged run for each of them.
    mInputPhone.setOnFocusChangeListener(this);
    mInputPhone.addTextChangedListener(this);
    mInputPwd.setOnFocusChangeListener(this);
    mInputPwd.addTextChangedListener(this);
    mInputImageCode.setOnFocusChangeListener(this);
    mInputImageCode.addTextChangedListener(this);

    setTreatySpan();
  }

  /**
   * The RSA key is fetched when the screen runs, and again on a login tap while no key is held;
   * login encrypts with whatever key is held at that moment.
   */
  @Override
  protected void execute() {
    getPresenter().getPublicKey();
  }

  @Override
  public void onPublicKeySuccess(String publicKey) {
    // An empty key does not overwrite the field, so a key already held from an earlier fetch stays
    // in use.
    if (StringUtils.isNotEmpty(publicKey)) {
      this.publicKey = publicKey;
    } else {
      showToast("获取RSA公钥出错，请重试");
    }
  }

  @Override
  public boolean isAllowBack() {
    return false;
  }

  @Override
  public boolean isNeedErrorTip() {
    return true;
  }

  @OnClick({R.id.pwd_login_layout_phone_area, R.id.pwd_login_get_image_code, R.id.pwd_login_to_register,
      R.id.pwd_login_to_find_pwd, R.id.pwd_login_to_login, R.id.pwd_login_other_mode})
  public void onViewOnClick(View v) {
    // All three inputs are read and trimmed on every click, even for cases that ignore them; the
    // password is trimmed too, so leading or trailing spaces never reach the encryption.
    String mPhone = mInputPhone.getText().toString().trim();
    String mPwd = mInputPwd.getText().toString().trim();
    String mImgCode = mInputImageCode.getText().toString().trim();

    switch (v.getId()) {
      case R.id.pwd_login_other_mode://更多方式
        // Clears the stored login state before switching to the other login screen and finishing
        // this one.
        UserMgr.getInstance().setIsLogin(false);
        UserMgr.getInstance().clearUserInfo();
        MainJumpUtils.jumpToLoginActivity(this);
        finish();
        break;

      case R.id.pwd_login_to_find_pwd://找回密码
        LoginJumpUtils.jumpToPwdSetActivity(this, SmsType.SET_PWD);
        break;

      case R.id.pwd_login_to_register://注册
        LoginJumpUtils.jumpToPwdSetActivity(this, SmsType.REGISTER);
        break;

      case R.id.pwd_login_to_login://登录
        hideErrorTip();
        // Checks run in the order phone, password, agreement and stop at the first failure, so
        // only that one problem is reported.
        if (!checkPhone(mPhone) || !checkPwd(mPwd) || !checkAgree()) {
          return;
        }

        PwdLoginParam param = new PwdLoginParam();
        // The image code and its uuid are sent only while the code row is visible; imgUuid comes
        // from the latest onImageCodeResult and stays null if no image has arrived yet.
        if (loginImageCodeLayout.isShown()) {
          param.imgCode = mImgCode;
          param.imgUuid = imgUuid;
        }
        // With no key held, the request is not sent; a new key is requested and the user must tap
        // login again once it arrives.
        if (StringUtils.isEmpty(publicKey)) {
          showToast("获取RSA公钥出错，请重试");
          getPresenter().getPublicKey();
          return;
        }
        // Phone and password are each encrypted separately with the same key.
        param.password = _RSAUtilKt.encodeToRSA(mPwd, publicKey);
        param.userMobile = _RSAUtilKt.encodeToRSA(mPhone, publicKey);
        getPresenter().toPwdLogin(this, param);

        break;

      case R.id.pwd_login_get_image_code:
        hideErrorTip();
        getPresenter().getImageCode();
        break;
    }
  }

  /**
   * 校验协议
   */
  private boolean checkAgree() {
    if (!mAgreeBox.isChecked()) {
      showToast("请先阅读并同意《" + getResources().getString(R.string.app_name) + "用户协议》");
      return false;
    }
    return true;
  }

  @Override
  public void onFocusChange(View view, boolean b) {
    switch (view.getId()) {
      case R.id.pwd_login_phone_input://手机号输入
        if (b) {
          mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
          mLayPwd.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
          mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
        } else {
          mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
        }
        break;

      case R.id.pwd_login_pwd_input://密码输入
        if (b) {
          mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
          mLayPwd.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
          mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
        } else {
          mLayPwd.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
        }
        break;

      case R.id.pwd_login_image_code_input:
        if (b) {
          mLayPhone.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
          mLayPwd.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
          mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_focus);
        } else {
          mLayImageCode.setBackgroundResource(R.drawable.shape_login_input_bg_normal);
        }
        break;
    }
  }

  @Override
  public void afterTextChanged(Editable editable) {
    super.afterTextChanged(editable);
    // Runs after every edit of any of the three inputs; the button is enabled only when
    // isCanCommit passes, and its background drawable is switched to match.
    mToLogin.setEnabled(isCanCommit());
    if (mToLogin.isEnabled()) {
      mToLogin.setBackgroundResource(R.drawable.selector_button_pressed_bg);
    } else {
      mToLogin.setBackgroundResource(R.drawable.selector_button_enable_bg);
    }
  }

  private boolean isCanCommit() {
    String phone = mInputPhone.getText().toString().trim();
    String imgCode = mInputImageCode.getText().toString().trim();
    String pwd = mInputPwd.getText().toString().trim();
    boolean pImgCode = true;
    // The image code counts only while its row is visible; when the row is hidden, the code never
    // blocks the button.
    if (loginImageCodeLayout.isShown()) {
      pImgCode = checkImageCode(imgCode, false);
    }
    return checkPhone(phone, false) && checkPwd(pwd, false) && pImgCode;
  }

  /**
   * Uuid of the image code last shown, paired with the typed answer in the login request.
   */
  private String imgUuid;

  @Override
  public void onImageCodeResult(ImageCode imageCode) {
    imgUuid = imageCode.imgUuid;
    // Glide loads imageCode.imgCode into the image view, which is also the button that requests a
    // new image.
    Glide.with(this).load(imageCode.imgCode).into(mGetImageCode);
  }

  @Override
  public void onSmsCodeResult() {
    showToast("验证码已发送");
  }

  @Override
  public void dealNetError(int errorCode, Throwable throwable) {
    showErrorTip(throwable.getMessage());
    XLog.e("code = " + errorCode + "," + throwable.getMessage());
    // Every error shows its message in the error tip and is logged; only code 3020 also reveals
    // the image-code row and fetches an image for it.
    if (errorCode == 3020) {//显示图形验证码
      loginImageCodeLayout.setVisibility(View.VISIBLE);
      getPresenter().getImageCode();
    }
  }

  @Override
  public void onLoginResult(LoginResult loginResult) {
    // A new UserInfo carrying only the token is handed to UserMgr before the user-info request is
    // made.
    UserInfo userInfo = new UserInfo();
    userInfo.token = loginResult.token;
    UserMgr.getInstance().setUserInfo(userInfo);
    getPresenter().getUserInfo();
  }

  @Override
  public void intoSuccess() {
    getPresenter().refreshUserInfo(this);
  }

  @Override
  public void refreshSuccess() {
    MainJumpUtils.jumpMain(this);
    finish();
  }

  @Override
  public void onUserInfo(UserInfo userInfo) {
    // When isAccelerated is false, the user is sent to the EVPI screen and the logged-in flag is
    // not set here.
    if (userInfo.isAccelerated()) {
      //设置已登录状态
      UserMgr.getInstance().setIsLogin(true);
      // Analytics login prefers the organisation user uuid and falls back to the personal one; if
      // both are empty, no analytics login is made.
      if (userInfo.orgUserInfo != null && StringUtils.isNotEmpty(userInfo.orgUserInfo.userUuid)) {
        SCDataManagerUtils.login(userInfo.orgUserInfo.userUuid);
      } else if (StringUtils.isNotEmpty(userInfo.userUuid)) {
        SCDataManagerUtils.login(userInfo.userUuid);
      }

      // With a default enterprise, its uuid is sent with defaultFlag 1 and navigation waits for
      // intoSuccess and then refreshSuccess; otherwise the enterprise screen opens at once.
      if (UserMgr.getInstance().isHasDefaultEnterprise()) {
        EnterpriseIntoParam param = new EnterpriseIntoParam();
        param.defaultFlag = 1;
        param.enterpriseUuid = userInfo.defaultEnterpriseUuid;
        getPresenter().intoEnterprise(this, param);
      } else {
        EnterpriseJumpUtils.jumpToEnterpriseBeingActivity(this);
        finish();
      }
    } else {
      LoginJumpUtils.jumpToEVPIActivity(this);
      finish();
    }
  }

  /**
   * 设置协议协议span
   */
  private void setTreatySpan() {
    // The span ranges below are half-open start and end character indices written as constants, so
    // they must be kept in step with this wording and with the length of app_name.
    String text = "我已阅读并同意《" + getResources().getString(R.string.app_name) + "用户协议》和《隐私政策》";
    SpannableStringBuilder ssb = new SpannableStringBuilder(text);
    // The size span covers the whole text, so both links share the sp_12 dimension size.
    ssb.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.sp_12)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ssb.setSpan(setClickableSpan("https://docs.example/policy.html", getResources().getString(R.string.app_name) + "用户协议"), 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    ssb.setSpan(setClickableSpan("https://docs.example/privacy.html", "隐私政策"), 20, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
    mAgreeText.setText(ssb);
    // A fully transparent highlight hides the background flash when a link is tapped.
    mAgreeText.setHighlightColor(Color.parseColor("#00000000"));
  }

  /**
   * 设置协议的点击效果
   */
  private ClickableSpan setClickableSpan(final String item, final String title) {
    // Each span opens its address in the in-app web view with the given title, and it draws in the
    // link color without an underline.
    return new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        WebViewFragmentKt.navigateToWeb(PwdLoginActivity.this, item, title, true);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(getResources().getColor(R.color.text_color_3D80FC));
        ds.setUnderlineText(false);
      }
    };
  }
}
