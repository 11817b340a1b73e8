/*
 * Lists the user's enterprises and offers three ways in: joining by invite code, joining by a
 * scanned code, or creating one in CreateEnterpriseActivity. execute loads the list through the
 * presenter and onEnterpriseResult shows it. A successful join or creation reloads the list rather
 * than entering. Tapping a listed enterprise asks the presenter to enter it, and only intoSuccess
 * marks the user as signed in and moves on to the main screen. A scan is confirmed in two steps:
 * the scanned value is looked up first, and the user agrees in a dialog before joining.
 */
package com.prirevio.yky.app.main.enterprise;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.RecyclerEmptyView;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.MainJumpUtils;
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseInto;
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseIntoParam;
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseList;
import com.prirevio.yky.app.main.enterprise.entity.JoinInviteParam;
import com.prirevio.yky.app.main.enterprise.entity.JoinScanParam;
import com.prirevio.yky.app.main.enterprise.presenter.EnterpriseBeingPresenter;
import com.prirevio.yky.app.main.enterprise.view.IEnterpriseBeingView;
import com.prirevio.yky.app.main.main.setdefaultenterprise.EnterpriseAdapter;
import com.prirevio.yky.base.BaseActivity;
import com.prirevio.yky.utils.ScanMgr;

import java.util.ArrayList;

/**
 * After sign-in without a default enterprise: the user's enterprises (a tap enters one, makes it the
 * default and opens the main screen), joining one by invite code or by scanning its code, or creating
 * one.
 */
public class EnterpriseBeingActivity extends BaseActivity<EnterpriseBeingPresenter> implements IEnterpriseBeingView {

    /**
     * Recognises CreateEnterpriseActivity's result in onActivityResult; scans come back under
     * ScanMgr.REQUEST_CODE_SCAN instead.
     */
    private static final int REQUEST_CREATE = 801;

    /**
     * Starts empty; the list is filled through the RecyclerEmptyView in onEnterpriseResult.
     */
    private final EnterpriseAdapter adapter = new EnterpriseAdapter(this, new ArrayList<>());

    @Override
    protected EnterpriseBeingPresenter createPresenter() {
        return new EnterpriseBeingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_being;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        setTitleString("选择企业");
        ((RecyclerEmptyView) findViewById(R.id.revContent)).setAdapter(adapter);
        adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<EnterpriseList.BeJoin>() {
            @Override
            public void onItemClickListner(View v, int position, EnterpriseList.BeJoin data) {
                EnterpriseIntoParam param = new EnterpriseIntoParam();
                param.enterpriseUuid = data.enterpriseUuid;
                // Every tap sends defaultFlag 1, so the entered enterprise becomes the default.
                param.defaultFlag = 1;
                getPresenter().intoEnterprise(param);
            }
        });
        findViewById(R.id.enterprise_join).setOnClickListener(v -> {
            EditText input = findViewById(R.id.enterprise_invite_code_input);
            // Blank or spaces-only input is refused before any request, and the same trimmed text
            // is what gets sent.
            if (StringUtils.isEmpty(input.getText().toString().trim())) {
                ToastUtils.showShort("请输入邀请码");
                return;
            }
            JoinInviteParam param = new JoinInviteParam();
            param.inviteCode = input.getText().toString().trim();
            getPresenter().joinByInvite(this, param);
        });
        findViewById(R.id.enterprise_scan_join).setOnClickListener(v -> ScanMgr.getInstance().startScan(this));
        findViewById(R.id.enterprise_create).setOnClickListener(v ->
                startActivityForResult(new Intent(this, CreateEnterpriseActivity.class), REQUEST_CREATE));
    }

    @Override
    protected void execute() {
        getPresenter().onEnterpriseList();
    }

    /**
     * A created enterprise joins the list; a scanned code is the enterprise's, to confirm.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is dropped, for creation and scanning alike.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CREATE) {
            getPresenter().onEnterpriseList();
        } else if (requestCode == ScanMgr.REQUEST_CODE_SCAN) {
            // The scanned content is taken as the enterprise's uuid; an empty one is ignored.
            String enterpriseUuid = ScanMgr.getInstance().originalScanInfo(this, data);
            if (StringUtils.isNotEmpty(enterpriseUuid)) {
                // Looked up first so that the confirmation dialog in onScanEnterpriseInfo can show
                // the enterprise's name.
                getPresenter().getScanEnterpriseInfo(this, enterpriseUuid);
            }
        }
    }

    @Override
    public void onScanEnterpriseInfo(EnterpriseInto enterprise) {
        new AlertDialog.Builder(this)
                .setMessage("加入「" + enterprise.enterpriseName + "」？")
                .setNegativeButton("取消", null)
                .setPositiveButton("加入", (dialog, which) -> {
                    JoinScanParam param = new JoinScanParam();
                    param.enterpriseUuid = enterprise.enterpriseUuid;
                    getPresenter().joinByScan(this, param);
                })
                .show();
    }

    /**
     * A null result clears the list.
     */
    @Override
    public void onEnterpriseResult(EnterpriseList result) {
        ((RecyclerEmptyView) findViewById(R.id.revContent)).setList(result == null ? null : result.myList);
    }

    @Override
    public void joinSuccess() {
        // Joining only adds the enterprise to the list; the user still taps it to enter it.
        ToastUtils.showShort("已加入企业");
        ((EditText) findViewById(R.id.enterprise_invite_code_input)).setText("");
        getPresenter().onEnterpriseList();
    }

    @Override
    public void intoSuccess(String enterpriseUuid) {
        // The user counts as signed in only once an enterprise is entered. finish removes this
        // screen, so going back from the main screen does not return here.
        UserMgr.getInstance().setIsLogin(true);
        MainJumpUtils.jumpMain(this);
        finish();
    }
}
