package com.prirevio.yky.app.main.scan;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.blankj.utilcode.util.DeviceUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.scan.entity.PCLoginParam;
import com.prirevio.yky.app.main.scan.entity.ScanResult;
import com.prirevio.yky.app.main.scan.presenter.ScanLoginPresenter;
import com.prirevio.yky.app.main.scan.view.IScanLoginView;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.databinding.ActivitySacnLoginBinding;

/**
 * Signing in on a PC with a code it shows: the scanned text (extra "scan_info") is the code's path on
 * the server; once the server knows it, "登录PC端" confirms and the PC is signed in as this user.
 */
public class ScanLoginActivity extends BaseActivity<ScanLoginPresenter> implements IScanLoginView {

    private ActivitySacnLoginBinding binding;
    private String scanInfo;
    private String qrcodeUuid;

    /**
     * Opens the confirmation for a scanned PC login code.
     */
    public static void start(Context context, String scanInfo) {
        context.startActivity(new Intent(context, ScanLoginActivity.class).putExtra("scan_info", scanInfo));
    }

    @Override
    protected ScanLoginPresenter createPresenter() {
        return new ScanLoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sacn_login;
    }

    @Override
    protected boolean getData(Intent intent) {
        scanInfo = intent.getStringExtra("scan_info");
        return StringUtils.isNotEmpty(scanInfo);
    }

    @Override
    protected void initView() {
        setTitleString("扫码登录");
        binding = ActivitySacnLoginBinding.bind(((ViewGroup) findViewById(R.id.base_content)).getChildAt(0));
        binding.scanLoginToPc.setEnabled(false);
        binding.scanLoginToCancel.setOnClickListener(v -> finish());
        binding.scanLoginToPc.setOnClickListener(v -> {
            PCLoginParam param = new PCLoginParam();
            param.qrcodeUuid = qrcodeUuid;
            param.deviceImei = DeviceUtils.getUniqueDeviceId();
            getPresenter().onScanPcLogin(this, param);
        });
    }

    @Override
    protected void execute() {
        getPresenter().onScanRequest(this, scanInfo, DeviceUtils.getUniqueDeviceId());
    }

    @Override
    public void onScanResult(ScanResult result) {
        qrcodeUuid = result.qrcodeUuid;
        binding.scanLoginToPc.setEnabled(true);
    }

    @Override
    public void loginSuccess() {
        ToastUtils.showShort("PC端已登录");
        finish();
    }

    /**
     * The server's message; a code it does not know closes the screen.
     */
    @Override
    public void dealNetError(int code, Throwable e) {
        super.dealNetError(code, e);
        if (qrcodeUuid == null) {
            finish();
        }
    }
}
