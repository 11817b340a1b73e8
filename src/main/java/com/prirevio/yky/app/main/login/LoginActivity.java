/*
 * Runs SMS-code sign-in as a chain of presenter calls and view callbacks. A login response only
 * stores the token; getUserInfo then decides the next step. An incomplete user goes to
 * EVPIActivity. A complete user is marked signed in, logged in for statistics, and then either
 * enters the default enterprise or goes to the enterprise screen. Entering the default enterprise
 * refreshes the user info before the main screen opens. Error 3020 reveals an image-code row.
 * After that, the SMS request must also carry the typed image code and the imgUuid of the last
 * image. Text watchers keep the login button's enabled state in step with the inputs.
 */
package com.prirevio.yky.app.main.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.view.RoundImageView;
import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;
import com.prirevio.statistics.SCDataManagerUtils;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.MainJumpUtils;
import com.prirevio.yky.app.main.base.BaseInputActivity;
import com.prirevio.yky.app.main.enterprise.EnterpriseJumpUtils;
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.yky.app.main.login.entity.CodeLoginParam;
import com.prirevio.yky.app.main.login.entity.ImageCode;
import com.prirevio.yky.app.main.login.entity.LoginResult;
import com.prirevio.yky.app.main.login.entity.SmsCodeParam;
import com.prirevio.yky.app.main.login.presenter.LoginPresenter;
import com.prirevio.yky.app.main.login.view.ILoginView;
import com.prirevio.yky.app.main.web.WebViewFragmentKt;

/**
 * The launcher: sign in with an SMS code. A user still signed in goes straight on to the main screen.
 * The other-mode link opens the password login.
 */
public class LoginActivity extends BaseInputActivity<LoginPresenter> implements ILoginView {

    LinearLayout mLayPhone;
    LinearLayout mLayArea;
    TextView mTvArea;
    EditText mInputPhone;
    /**
     * Its isShown state decides whether the image code is checked and sent, both on the SMS tap
     * and in afterTextChanged.
     */
    LinearLayout loginImageCodeLayout;
    LinearLayout mLayImageCode;
    EditText mInputImageCode;
    RoundImageView mGetImageCode;
    LinearLayout mLayCode;
    EditText mInputCode;
    TextView mTvGetCode;
    TextView mToLogin;
    LinearLayout mLayLoginMode;
    CheckBox mAgreeBox;
    TextView mAgreeText;

    /**
     * Set by onImageCodeResult; sent with the typed image code.
     */
    private String imgUuid;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected boolean getData(Intent intent) {
        // An existing sign-in jumps straight to the main screen; this is the only case that
        // returns false.
        if (UserMgr.getInstance().isLogin()) {
            MainJumpUtils.jumpMain(this);
            return false;
        }
        return true;
    }

    @Override
    protected void initView() {
        // The activity is the watcher, so afterTextChanged re-evaluates the login button on every
        // edit of these three fields.
        mInputPhone.addTextChangedListener(this);
        mInputImageCode.addTextChangedListener(this);
        mInputCode.addTextChangedListener(this);
        setTreatySpan();
    }

    @Override
    protected void execute() {
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }

    public void onViewOnClick(View v) {
        // All three inputs are read and trimmed once, before dispatching on the tapped view.
        String phone = mInputPhone.getText().toString().trim();
        String imgCode = mInputImageCode.getText().toString().trim();
        String code = mInputCode.getText().toString().trim();

        switch (v.getId()) {
            case R.id.login_get_image_code:
                // Every action except the mode switch clears the previous error tip first.
                hideErrorTip();
                getPresenter().getImageCode();
                break;

            case R.id.login_get_code:
                hideErrorTip();
                // The image code is checked only while its row is shown, so before any 3020 an SMS
                // request needs the phone alone.
                if (!checkPhone(phone) || (loginImageCodeLayout.isShown() && !checkImageCode(imgCode, true))) {
                    return;
                }
                SmsCodeParam smsCodeParam = new SmsCodeParam();
                smsCodeParam.userMobile = phone;
                // While the row is hidden, the image fields are not set. When it is shown, imgUuid
                // is whatever the last image gave, or null if none has loaded.
                if (loginImageCodeLayout.isShown()) {
                    smsCodeParam.imgCode = imgCode;
                    smsCodeParam.imgUuid = imgUuid;
                }
                getPresenter().getLoginSmsCode(this, smsCodeParam);
                break;

            case R.id.login_to_login:
                hideErrorTip();
                // The checks run in order and stop at the first failure. The agreement toast
                // therefore appears only after the phone and the code pass.
                if (!checkPhone(phone) || !checkCode(code) || !checkAgree()) {
                    return;
                }
                CodeLoginParam param = new CodeLoginParam();
                param.userMobile = phone;
                param.smsCode = code;
                getPresenter().toCodeLogin(this, param);
                break;

            case R.id.login_other_mode:
                LoginJumpUtils.jumpToPwdLoginActivity(this);
                // This screen is finished rather than left under the password screen.
                finish();
                break;
        }
    }

    private boolean checkCode(String code) {
        if (StringUtils.isEmpty(code)) {
            showErrorTip("请输入验证码");
            return false;
        }
        return true;
    }

    private boolean checkAgree() {
        if (!mAgreeBox.isChecked()) {
            showToast("请先阅读并同意《" + getResources().getString(R.string.app_name) + "用户协议》");
            return false;
        }
        return true;
    }

    /**
     * The login button is enabled once the phone and the SMS code (and a shown image code) are filled in.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // With the row hidden the image code is not required. When the row is shown, the image
        // code must pass checkImageCode too, as well as the phone and a non-empty SMS code.
        boolean imageCodeOk = !loginImageCodeLayout.isShown() || checkImageCode(mInputImageCode.getText().toString().trim(), false);
        mToLogin.setEnabled(checkPhone(mInputPhone.getText().toString().trim(), false)
                && StringUtils.isNotEmpty(mInputCode.getText().toString().trim()) && imageCodeOk);
        // The background follows the enabled state set just above, so this must run after
        // setEnabled.
        mToLogin.setBackgroundResource(mToLogin.isEnabled() ? R.drawable.selector_button_pressed_bg : R.drawable.selector_button_enable_bg);
    }

    @Override
    public void onPublicKeySuccess(String publicKey) {
    }

    @Override
    public void onImageCodeResult(ImageCode imageCode) {
        // Kept so that the next SMS request pairs the typed code with this image.
        imgUuid = imageCode.imgUuid;
        Glide.with(this).load(imageCode.imgCode).into(mGetImageCode);
    }

    @Override
    public void onSmsCodeResult() {
        showToast("验证码已发送");
        // Focus moves to the code field so the user can type the received code.
        mInputCode.requestFocus();
    }

    /**
     * Shows the server's message; on 3020 the image code row appears with a new image.
     */
    @Override
    public void dealNetError(int errorCode, Throwable throwable) {
        // From here on, afterTextChanged and the SMS tap also require the image code, because both
        // test the row's visibility.
        super.dealNetError(errorCode, throwable);
        if (errorCode == 3020) {
            loginImageCodeLayout.setVisibility(View.VISIBLE);
            getPresenter().getImageCode();
        }
    }

    @Override
    public void onCodeLoginResult(LoginResult loginResult) {
        // A new UserInfo holding only the token is handed to UserMgr before the full user info is
        // requested.
        UserInfo userInfo = new UserInfo();
        userInfo.token = loginResult.token;
        UserMgr.getInstance().setUserInfo(userInfo);
        getPresenter().getUserInfo();
    }

    /**
     * As on the password login: a complete user enters the default enterprise (or goes to choose one),
     * an incomplete one goes to complete the personal info.
     */
    @Override
    public void onUserInfo(UserInfo userInfo) {
        // When false, the user goes to EVPIActivity without being marked signed in.
        if (userInfo.isAccelerated()) {
            UserMgr.getInstance().setIsLogin(true);
            // The organisation user's uuid is preferred for the statistics login, and the
            // account's userUuid is the fallback. With neither present, no statistics login
            // happens.
            if (userInfo.orgUserInfo != null && StringUtils.isNotEmpty(userInfo.orgUserInfo.userUuid)) {
                SCDataManagerUtils.login(userInfo.orgUserInfo.userUuid);
            } else if (StringUtils.isNotEmpty(userInfo.userUuid)) {
                SCDataManagerUtils.login(userInfo.userUuid);
            }
            // The check reads UserMgr, while the uuid sent comes from the userInfo passed in.
            if (UserMgr.getInstance().isHasDefaultEnterprise()) {
                EnterpriseIntoParam param = new EnterpriseIntoParam();
                // defaultFlag 1 keeps the enterprise as the default while entering it.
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

    @Override
    public void intoSuccess() {
        // The main screen opens only after this refresh succeeds, in refreshSuccess.
        getPresenter().refreshUserInfo(this);
    }

    @Override
    public void refreshSuccess() {
        MainJumpUtils.jumpMain(this);
        finish();
    }

    /**
     * The agreement line with its two links, as on the password login.
     */
    private void setTreatySpan() {
        // The agreement title includes app_name, so the span positions are found by searching the
        // text rather than fixed.
        String appAgreement = getResources().getString(R.string.app_name) + "用户协议";
        String text = "我已阅读并同意《" + appAgreement + "》和《隐私政策》";
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // indexOf finds the first occurrence; the span covers the title's full length from there.
        int start = text.indexOf(appAgreement);
        ssb.setSpan(link("https://docs.example/policy.html", appAgreement), start, start + appAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        start = text.indexOf("隐私政策");
        // 4 is the length of 隐私政策, so the span covers exactly those characters.
        ssb.setSpan(link("https://docs.example/privacy.html", "隐私政策"), start, start + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes ClickableSpan taps fire. The transparent highlight hides the
        // tap background.
        mAgreeText.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreeText.setText(ssb);
        mAgreeText.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Each link opens an in-app web page with the given title. updateDrawState colours the link
     * and removes the underline.
     */
    private ClickableSpan link(final String url, final String title) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewFragmentKt.navigateToWeb(LoginActivity.this, url, title, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.text_color_3D80FC));
                ds.setUnderlineText(false);
            }
        };
    }
}
