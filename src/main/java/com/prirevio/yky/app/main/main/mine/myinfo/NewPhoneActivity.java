/*
 * Second step of changing the mobile: the user types a new number and the code sent to it. The
 * get-code button asks PhonePresenter for a code to the number as typed at that moment, and the
 * next button sends that number with the trimmed code. Success shows a toast, posts the event and
 * closes; the callbacks for the old-number check and user info are left empty.
 */
package com.prirevio.yky.app.main.main.mine.myinfo;

import android.content.Intent;
import android.widget.EditText;

import com.peldedor.common.user.UserInfo;
import com.prirevio.yky.R;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.common.model.EventMessage;
import com.prirevio.yky.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号 (2/2): the new mobile and the code sent to it; on success my info is shown again (event
 * 10005).
 */
public class NewPhoneActivity extends BaseActivity<PhonePresenter> implements IPhoneView {

    private EditText etPhoneNumber;
    private EditText etPhoneCode;

    @Override
    protected PhonePresenter createPresenter() {
        return new PhonePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_phone;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        setTitleString("绑定新手机号");
        etPhoneNumber = findViewById(R.id.etPhoneNumber);
        etPhoneCode = findViewById(R.id.etPhoneCode);
        findViewById(R.id.tvPhoneGetCode).setOnClickListener(v -> getPresenter().getNewSmsCode(this, newMobile()));
        findViewById(R.id.tvPhoneNext).setOnClickListener(v ->
                getPresenter().updateNewPhone(this, newMobile(), etPhoneCode.getText().toString().trim()));
    }

    @Override
    protected void execute() {
    }

    /**
     * Read fresh on each tap, so a number edited after asking for a code is the one submitted.
     */
    private String newMobile() {
        return etPhoneNumber.getText().toString().trim();
    }

    @Override
    public void onSmsCodeSent() {
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void onOldPhoneChecked() {
    }

    @Override
    public void onPhoneUpdated() {
        ToastUtils.showShort("手机号修改成功");
        EventBus.getDefault().post(new EventMessage<>(10005));
        finish();
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
    }
}
