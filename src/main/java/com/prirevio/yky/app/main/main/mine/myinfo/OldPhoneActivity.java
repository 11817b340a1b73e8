/*
 * First step of changing the mobile: the code is sent to the number passed in EXTRA_MOBILE and
 * checked through PhonePresenter. When the check passes this screen starts NewPhoneActivity and
 * finishes, so going back from step two skips this one.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.peldedor.common.user.UserInfo;
import com.prirevio.yky.R;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.utils.ToastUtils;

/**
 * 修改手机号 (1/2): the code sent to the present mobile; once it checks, the new mobile's screen.
 */
public class OldPhoneActivity extends BaseActivity<PhonePresenter> implements IPhoneView {

    public static final String EXTRA_MOBILE = "mobile";

    private String mobile;
    private EditText etPhoneCode;

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_phone;
    }

    @Override
    protected boolean getData(Intent intent) {
        mobile = intent.getStringExtra(EXTRA_MOBILE);
        // Returns false when the extra is missing or empty, since every request here needs the
        // number.
        return !TextUtils.isEmpty(mobile);
    }

    @Override
    protected void initView() {
        setTitleString("验证原手机号");
        ((TextView) findViewById(R.id.tvPhoneNumber)).setText("验证码将发送至 " + mobile);
        etPhoneCode = findViewById(R.id.etPhoneCode);
        findViewById(R.id.tvPhoneGetCode).setOnClickListener(v -> getPresenter().getOldSmsCode(this, mobile));
        // The code is trimmed; the number is the one passed in, never typed on this screen.
        findViewById(R.id.tvPhoneNext).setOnClickListener(v ->
                getPresenter().checkOldPhone(this, mobile, etPhoneCode.getText().toString().trim()));
    }

    @Override
    protected void execute() {
    }

    @Override
    public void onSmsCodeSent() {
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void onOldPhoneChecked() {
        startActivity(new Intent(this, NewPhoneActivity.class));
        finish();
    }

    @Override
    public void onPhoneUpdated() {
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
    }
}
