package com.prirevio.yky.app.main.base;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.yky.R;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.base.BasePresenter;

/**
 * Base of the input screens: watches its inputs (afterTextChanged), checks phone, password and image
 * code, and shows a problem in the error tip row (isNeedErrorTip) or as a toast.
 */
public abstract class BaseInputActivity<P extends BasePresenter> extends BaseActivity<P> implements TextWatcher {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        setTitleString(getBarTitle());
        findViewById(R.id.base_back).setVisibility(isAllowBack() ? View.VISIBLE : View.GONE);
    }

    /**
     * Title of the title bar; empty hides the bar.
     */
    public String getBarTitle() {
        return "";
    }

    /**
     * False: the back key does not leave this screen.
     */
    public boolean isAllowBack() {
        return true;
    }

    /**
     * True: problems show in the error tip row; false: as a toast.
     */
    public boolean isNeedErrorTip() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (isAllowBack()) {
            super.onBackPressed();
        }
    }

    public boolean checkPhone(String phone) {
        return checkPhone(phone, true);
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public boolean checkPhone(String phone, boolean showTip) {
        if (TextUtils.isEmpty(phone)) {
            return fail("请输入手机号", showTip);
        }
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号", showTip);
        }
        return true;
    }

    public boolean checkPwd(String pwd) {
        return checkPwd(pwd, true);
    }

    /**
     * A password of 6 to 20 characters.
     */
    public boolean checkPwd(String pwd, boolean showTip) {
        if (TextUtils.isEmpty(pwd)) {
            return fail("请输入密码", showTip);
        }
        if (pwd.length() < 6 || pwd.length() > 20) {
            return fail("密码为6-20位", showTip);
        }
        return true;
    }

    public boolean checkImageCode(String imageCode, boolean showTip) {
        if (TextUtils.isEmpty(imageCode)) {
            return fail("请输入图形验证码", showTip);
        }
        return true;
    }

    private boolean fail(String tip, boolean showTip) {
        if (showTip) {
            showErrorTip(tip);
        }
        return false;
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showErrorTip(String tip) {
        TextView tipView = findViewById(R.id.base_error_tip);
        if (isNeedErrorTip()) {
            tipView.setText(tip);
            tipView.setVisibility(View.VISIBLE);
        } else {
            showToast(tip);
        }
    }

    public void hideErrorTip() {
        findViewById(R.id.base_error_tip).setVisibility(View.GONE);
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftKeyboard(View view) {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A failed request shows the server's message as an error tip (an expired login goes as in BaseActivity).
     */
    @Override
    public void dealNetError(int code, Throwable e) {
        if (code == 3004) {
            super.dealNetError(code, e);
        } else {
            showErrorTip(e == null ? "" : e.getMessage());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Typing clears an earlier error tip.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        hideErrorTip();
    }
}
