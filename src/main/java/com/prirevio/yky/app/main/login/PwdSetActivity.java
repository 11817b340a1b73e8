/*
 * Drives the first step of registering or finding a password. getData accepts only an intent that
 * carries the SmsType, and execute() asks the presenter for an image code. Each onImageCodeResult
 * stores the image's uuid and shows the picture. The get-code button stays disabled until both
 * inputs pass the silent checks, and a tap checks them again before getSmsCode sends the phone,
 * the typed image code and the stored uuid. On success the type and those three values go on to
 * the next step, which resends with them.
 */
package com.prirevio.yky.app.main.login;

import android.content.Intent;
import android.text.Editable;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.peldedor.common.user.UserInfo;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.base.BaseInputActivity;
import com.prirevio.yky.app.main.login.cofing.SmsType;
import com.prirevio.yky.app.main.login.entity.ImageCode;
import com.prirevio.yky.app.main.login.entity.SmsCodeParam;
import com.prirevio.yky.app.main.login.presenter.PwdSetPresenter;
import com.prirevio.yky.app.main.login.view.IPwdSetView;
import com.prirevio.yky.databinding.ActivityPwdSetBinding;

/**
 * Registering or finding the password (SmsType from the "activity_model" extra), first step: the
 * phone and the image code, which bring the SMS code; then StepOneActivity.
 */
public class PwdSetActivity extends BaseInputActivity<PwdSetPresenter<IPwdSetView>> implements IPwdSetView {

    private ActivityPwdSetBinding binding;
    private SmsType type;
    /**
     * The uuid of the image shown last, sent with the typed code; it is null until the first
     * onImageCodeResult.
     */
    private String imgUuid;

    @Override
    protected PwdSetPresenter<IPwdSetView> createPresenter() {
        return new PwdSetPresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_set;
    }

    @Override
    protected boolean getData(Intent intent) {
        type = (SmsType) intent.getSerializableExtra("activity_model");
        // False when the extra is absent.
        return type != null;
    }

    @Override
    protected void initView() {
        // The layout's root is the first child of the base_content container, so data binding is
        // attached to that child.
        binding = ActivityPwdSetBinding.bind(((ViewGroup) findViewById(R.id.base_content)).getChildAt(0));
        // Any type other than REGISTER, that is SET_PWD, is titled as finding the password.
        binding.pwdSetModel.setText(type == SmsType.REGISTER ? "注册账号" : "找回密码");
        binding.pwdSetPhoneInput.addTextChangedListener(this);
        binding.pwdSetImageCodeInput.addTextChangedListener(this);
        binding.pwdSetPerv.setOnClickListener(v -> finish());
        // Tapping the picture fetches a new image code, whose uuid then replaces imgUuid.
        binding.pwdSetImageCode.setOnClickListener(v -> getPresenter().getImageCode());
        binding.pwdSetToGetCode.setOnClickListener(v -> {
            // The inputs are checked again at tap time; here checkImageCode gets true, while
            // afterTextChanged passes false to both checks.
            hideErrorTip();
            String phone = binding.pwdSetPhoneInput.getText().toString().trim();
            String imgCode = binding.pwdSetImageCodeInput.getText().toString().trim();
            if (!checkPhone(phone) || !checkImageCode(imgCode, true)) {
                return;
            }
            SmsCodeParam param = new SmsCodeParam();
            param.userMobile = phone;
            param.imgCode = imgCode;
            // Still null if no image code has arrived yet.
            param.imgUuid = imgUuid;
            getPresenter().getSmsCode(this, type, param);
        });
    }

    @Override
    protected void execute() {
        getPresenter().getImageCode();
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // Recomputed after each edit of either input; the button is enabled only when both the
        // phone and the image code pass.
        binding.pwdSetToGetCode.setEnabled(checkPhone(binding.pwdSetPhoneInput.getText().toString().trim(), false)
                && checkImageCode(binding.pwdSetImageCodeInput.getText().toString().trim(), false));
        binding.pwdSetToGetCode.setBackgroundResource(binding.pwdSetToGetCode.isEnabled()
                ? R.drawable.selector_button_pressed_bg : R.drawable.selector_button_enable_bg);
    }

    @Override
    public void onImageCodeResult(ImageCode imageCode) {
        // Replacing the uuid with each new image keeps the uuid that is sent matched to the
        // picture on screen.
        imgUuid = imageCode.imgUuid;
        Glide.with(this).load(imageCode.imgCode).into(binding.pwdSetImageCode);
    }

    @Override
    public void onSmsCodeResult() {
        // Reads the inputs again; they hold the values sent unless the user edited them while the
        // request was running.
        LoginJumpUtils.jumpToStepOneActivity(this, type, binding.pwdSetPhoneInput.getText().toString().trim(),
                binding.pwdSetImageCodeInput.getText().toString().trim(), imgUuid);
    }

    /**
     * A wrong image code (3020) brings a new image.
     */
    @Override
    public void dealNetError(int code, Throwable e) {
        // The input is cleared so the old code is not sent again with the new image's uuid; the
        // base class then handles the error as it does any other code.
        if (code == 3020) {
            binding.pwdSetImageCodeInput.setText("");
            getPresenter().getImageCode();
        }
        super.dealNetError(code, e);
    }

    /**
     * This screen shows nothing for the key or the user.
     */
    @Override
    public void onPublicKeySuccess(String publicKey) {
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
    }
}
