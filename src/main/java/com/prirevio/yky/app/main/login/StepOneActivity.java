/*
 * Handles the SMS code step. getData requires the SmsType and the phone and takes the first step's
 * image code and uuid as they are. Because a code was just sent, execute() starts a sixty-second
 * countdown that keeps the resend button disabled. Each successful resend restarts the countdown.
 * Next is enabled only when the code view holds exactly CustomCodeView.LENGTH characters.
 * checkSuccess then passes the type, the phone and that code on to StepTwoActivity, and onDestroy
 * cancels any running timer.
 */
package com.prirevio.yky.app.main.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.ViewGroup;

import com.peldedor.common.user.UserInfo;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.base.BaseInputActivity;
import com.prirevio.yky.app.main.login.cofing.SmsType;
import com.prirevio.yky.app.main.login.entity.CheckParam;
import com.prirevio.yky.app.main.login.entity.ImageCode;
import com.prirevio.yky.app.main.login.entity.SmsCodeParam;
import com.prirevio.yky.app.main.login.presenter.StepOnePresenter;
import com.prirevio.yky.app.main.login.view.IStepOneView;
import com.prirevio.yky.databinding.ActivityStepOneBinding;
import com.prirevio.yky.wigget.CustomCodeView;

/**
 * Registering or finding the password, second step: the SMS code sent to the phone (sent again after
 * a minute with the first step's image code), checked by the server; then StepTwoActivity.
 */
public class StepOneActivity extends BaseInputActivity<StepOnePresenter> implements IStepOneView {

    private ActivityStepOneBinding binding;
    private SmsType type;
    private String phone;
    /**
     * imgCode and imgUuid may be null; getData does not require them, and they are resent
     * unchanged.
     */
    private String imgCode;
    private String imgUuid;
    private CountDownTimer countDown;

    @Override
    protected StepOnePresenter createPresenter() {
        return new StepOnePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_step_one;
    }

    @Override
    protected boolean getData(Intent intent) {
        type = (SmsType) intent.getSerializableExtra("activity_model");
        phone = intent.getStringExtra("user_input_mobile");
        imgCode = intent.getStringExtra("imgCode");
        imgUuid = intent.getStringExtra("imgUuid");
        return type != null && phone != null;
    }

    @Override
    protected void initView() {
        binding = ActivityStepOneBinding.bind(((ViewGroup) findViewById(R.id.base_content)).getChildAt(0));
        binding.stepOneModel.setText(type == SmsType.REGISTER ? "注册账号" : "找回密码");
        binding.stepOneCustomCodeView.addTextChangedListener(this);
        binding.stepOnePerv.setOnClickListener(v -> finish());
        // Resends with the image code and uuid from the first step; this screen never fetches a
        // new image.
        binding.stepOneGetCode.setOnClickListener(v -> {
            SmsCodeParam param = new SmsCodeParam();
            param.userMobile = phone;
            param.imgCode = imgCode;
            param.imgUuid = imgUuid;
            getPresenter().getSmsCode(this, type, param);
        });
        binding.stepOneNext.setOnClickListener(v -> {
            hideErrorTip();
            CheckParam param = new CheckParam();
            param.userMobile = phone;
            // The raw text, not trimmed; Next can only be tapped when its length equals
            // CustomCodeView.LENGTH.
            param.smsCode = binding.stepOneCustomCodeView.getText().toString();
            getPresenter().checkSmsCode(this, type, param);
        });
    }

    /**
     * The first step has just sent a code.
     */
    @Override
    protected void execute() {
        startCountDown();
    }

    @Override
    public boolean isNeedErrorTip() {
        return true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        super.afterTextChanged(editable);
        // An exact comparison, so text that is shorter or longer than LENGTH disables Next.
        boolean complete = binding.stepOneCustomCodeView.getText().length() == CustomCodeView.LENGTH;
        binding.stepOneNext.setEnabled(complete);
        binding.stepOneNext.setBackgroundResource(complete ? R.drawable.selector_button_pressed_bg : R.drawable.selector_button_enable_bg);
    }

    @Override
    public void onSmsCodeResult() {
        showToast("验证码已发送");
        // The previous timer has already finished, because the resend button that led here stays
        // disabled until onFinish; countDown is simply replaced.
        startCountDown();
    }

    @Override
    public void checkSuccess() {
        // The code is read from the view again; StepTwoActivity sends it with the new password.
        LoginJumpUtils.jumpToStepTwoActivity(this, type, phone, binding.stepOneCustomCodeView.getText().toString());
    }

    /**
     * Sending again waits a minute.
     */
    private void startCountDown() {
        // Disabled first so no resend can start while the timer runs; only onFinish enables it
        // again.
        binding.stepOneGetCode.setEnabled(false);
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds: with 59400 ms left, (59400 + 999) / 1000 = 60, and
                // any remaining time above zero shows at least 1s, never 0s.
                binding.stepOneGetCode.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                binding.stepOneGetCode.setEnabled(true);
                binding.stepOneGetCode.setText("重新获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDown is null only when no countdown was ever started; cancelling stops later onTick
        // or onFinish calls from touching a destroyed screen's binding.
        if (countDown != null) {
            countDown.cancel();
        }
    }

    /**
     * This screen shows nothing for the key, the image code or the user.
     */
    @Override
    public void onPublicKeySuccess(String publicKey) {
    }

    @Override
    public void onImageCodeResult(ImageCode imageCode) {
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
    }
}
