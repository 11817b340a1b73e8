/*
 * Handles the last step of registering or finding a password. getData requires the type and the
 * phone and takes the SMS code that the previous step checked. execute() fetches the RSA public
 * key, which onPublicKeySuccess stores. Complete is enabled once both fields hold text. A tap
 * validates the password, compares it with the repeat and, only if a key is present, encrypts the
 * phone and password and submits them. Without a key the tap requests the key again instead, so
 * the user has to tap once more.
 */
package com.prirevio.yky.app.main.login;

import android.content.Intent;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cg.baseproject.utils.StringUtils;
import com.hl.utils._RSAUtilKt;
import com.peldedor.common.user.UserInfo;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.base.BaseInputActivity;
import com.prirevio.yky.app.main.login.cofing.SmsType;
import com.prirevio.yky.app.main.login.entity.ImageCode;
import com.prirevio.yky.app.main.login.entity.PwdSetParam;
import com.prirevio.yky.app.main.login.presenter.StepTwoPresenter;
import com.prirevio.yky.app.main.login.view.IStepTwoView;
import com.prirevio.yky.databinding.ActivityStepTwoBinding;

/**
 * Registering or finding the password, last step: the new password twice; phone and password go
 * RSA-encrypted with the server's public key, with the checked SMS code. Then back to the password
 * login.
 */
public class StepTwoActivity extends BaseInputActivity<StepTwoPresenter> implements IStepTwoView {

    private ActivityStepTwoBinding binding;
    private SmsType type;
    private String phone;
    /**
     * May be null; it is sent unchanged.
     */
    private String smsCode;
    /**
     * Null until onPublicKeySuccess; while it is empty, Complete fetches the key again instead of
     * submitting.
     */
    private String publicKey;

    @Override
    protected StepTwoPresenter createPresenter() {
        return new StepTwoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_step_two;
    }

    @Override
    protected boolean getData(Intent intent) {
        type = (SmsType) intent.getSerializableExtra("activity_model");
        phone = intent.getStringExtra("user_input_mobile");
        smsCode = intent.getStringExtra("smsCode");
        return type != null && phone != null;
    }

    @Override
    protected void initView() {
        binding = ActivityStepTwoBinding.bind(((ViewGroup) findViewById(R.id.base_content)).getChildAt(0));
        binding.stepTwoModel.setText(type == SmsType.REGISTER ? "注册账号" : "找回密码");
        binding.stepTwoInputPwd.addTextChangedListener(this);
        binding.stepTwoInputPwdAgain.addTextChangedListener(this);
        // Each box is wired to its own input, so the two passwords are shown or hidden separately.
        showPassword(binding.stepTwoPwdShow, binding.stepTwoInputPwd);
        showPassword(binding.stepTwoPwdAgainShow, binding.stepTwoInputPwdAgain);
        binding.stepTwoPerv.setOnClickListener(v -> finish());
        binding.stepTwoComplete.setOnClickListener(v -> {
            hideErrorTip();
            String pwd = binding.stepTwoInputPwd.getText().toString().trim();
            // Only the first field goes through checkPwd; the second only has to match it.
            if (!checkPwd(pwd)) {
                return;
            }
            // Both sides are trimmed, so " abc" and "abc " count as the same password.
            if (!pwd.equals(binding.stepTwoInputPwdAgain.getText().toString().trim())) {
                showErrorTip("两次输入的密码不一致");
                return;
            }
            // Catches both a null and an empty key; nothing is submitted until a later tap after
            // the key has arrived.
            if (StringUtils.isEmpty(publicKey)) {
                showToast("获取RSA公钥出错，请重试");
                getPresenter().getPublicKey();
                return;
            }
            PwdSetParam param = new PwdSetParam();
            // The phone and the password are encrypted separately with the same key; smsCode is
            // sent as it came.
            param.userMobile = _RSAUtilKt.encodeToRSA(phone, publicKey);
            param.password = _RSAUtilKt.encodeToRSA(pwd, publicKey);
            param.smsCode = smsCode;
            getPresenter().submit(this, type, param);
        });
    }

    @Override
    protected void execute() {
        getPresenter().getPublicKey();
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }

    /**
     * The box shows or hides its input's password, keeping the cursor at the end.
     */
    private void showPassword(CheckBox box, EditText input) {
        box.setOnCheckedChangeListener((view, checked) -> {
            // HideReturnsTransformationMethod shows the text as typed, while
            // PasswordTransformationMethod masks it.
            input.setTransformationMethod(checked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            input.setSelection(input.getText().length());
        });
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // Only non-empty text is required here; checkPwd and the match are left to the Complete
        // handler.
        boolean filled = binding.stepTwoInputPwd.getText().length() > 0 && binding.stepTwoInputPwdAgain.getText().length() > 0;
        binding.stepTwoComplete.setEnabled(filled);
        binding.stepTwoComplete.setBackgroundResource(filled ? R.drawable.selector_button_pressed_bg : R.drawable.selector_button_enable_bg);
    }

    @Override
    public void onPublicKeySuccess(String publicKey) {
        // Each new key replaces the old one, and both encryptions use the key that arrived last.
        this.publicKey = publicKey;
    }

    /**
     * Done: back to the password login (closing the steps above it).
     */
    @Override
    public void onSuccess() {
        showToast(type == SmsType.REGISTER ? "注册成功，请登录" : "密码已重置，请登录");
        // CLEAR_TOP finishes the activities above an existing PwdLoginActivity in the task, and
        // SINGLE_TOP hands the intent to that instance instead of recreating it; with no instance
        // in the task, a new one starts.
        startActivity(new Intent(this, PwdLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Also closes this screen when no PwdLoginActivity was below it, which CLEAR_TOP would not
        // do.
        finish();
    }

    /**
     * This screen shows nothing for image codes, SMS codes or the user.
     */
    @Override
    public void onImageCodeResult(ImageCode imageCode) {
    }

    @Override
    public void onSmsCodeResult() {
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
    }
}
