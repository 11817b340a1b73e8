/*
 * Main screen that shows the current project's name, puts a DaiBanFragment into the content area,
 * and lets the user exit or open project selection. initView finds the views, has the presenter
 * set per-user, per-project cache file paths, binds the AIDL service and shows the name. execute
 * then requests runtime permissions and reports device info through the presenter. An EventMessage
 * with code 10002 re-runs the path and name setup. When the presenter finds no stored user or
 * project, it calls reLogin, which empties the activity stack and ends the session.
 */
package com.prirevio.cjspro.moudle.main;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.hl.utils._ActivityExtKt;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.ToolbarActivity;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.user.UserInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.moudle.main.daiban.DaiBanFragment;
import com.prirevio.cjspro.moudle.myproject.MyProjectActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends ToolbarActivity<MainPresenter> implements IMainView {
    /**
     * 主要内容展示
     */
    LinearLayout contentLL;
    /**
     * 显示项目名称
     */
    TextView projectTV;
    /**
     * Created once in initView and placed into ll_content.
     */
    private DaiBanFragment daiBanFragment;

    /**
     * 退出
     */
    private View pluginBack;
    /**
     * 选择项目
     */
    private View pluginSwitchProject;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * Must run first in initView, because setProjectName and the click listeners use these fields
     * and would hit null otherwise.
     */
    private void initViews() {


        projectTV = findViewById(R.id.plugin_project_name);
        contentLL = findViewById(R.id.ll_content);

        pluginBack = findViewById(R.id.plugin_back);
        pluginSwitchProject = findViewById(R.id.plugin_switch_project);

    }


    @Override
    protected void initView() {
        initViews();

        hideBack();
        //设置配置存储地址
        getPresenter().initSavePath(this);
        //设置项目名称

        setProjectName();

        // Binding completes asynchronously, so the analytics event is sent only after onSuccess
        // reports a working connection.
        AidlSendDataManager.getInstance().doBindServiceOnBindListener(this, new AidlSendDataManager.OnAidlBindListener() {
            @Override
            public void onSuccess() {

                //埋点
                AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同", "落地页", "");
            }
        });

        daiBanFragment = new DaiBanFragment();
        // Replaces whatever ll_content holds with the fragment, using an empty tag.
        _ActivityExtKt.replaceFragment(this, R.id.ll_content, daiBanFragment, "");

        pluginBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("点击退出");
                // Finishes only this activity; unlike reLogin, it leaves the rest of the activity
                // stack in place.
                finish();
            }
        });
        pluginSwitchProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换项目
                XLog.d("点击调整切换项目");

                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "落地页", "落地页", "点击跳转选择项目");
                Intent intent = new Intent(MainActivity.this, MyProjectActivity.class);
                startActivity(intent);

            }
        });


    }


    /**
     * Permission results are only logged, and nothing here blocks or retries on denial. initLogin
     * runs right after subscribing, without waiting for the user to answer the dialogs.
     */
    @Override
    protected void execute() {

        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
        )
                .subscribe(permission -> { // emits one Permission object per requested permission
                    // There are three outcomes: granted; denied but a rationale may still be
                    // shown; or denied permanently, which can only be changed in system settings.
                    if (permission.granted) {
                        // This permission is granted
                        XLog.d(permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied without ask never again
                        XLog.d(permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied with ask never again
                        // Need to go to the settings
                        XLog.d(permission.name + " is denied.");
                    }
                });

        initLogin();
    }

    /**
     * Sends only the app and device report; if it fails, the error comes back through
     * dealNetError.
     */
    private void initLogin() {

        getPresenter().registerUM(this);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_cjs;
    }

    /**
     * Runs on the main thread because it updates projectTV. Only code 10002 is handled, so a user
     * or project changed in UserMgr is picked up without recreating the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        if (eventMessage.code == 10002) {

            getPresenter().initSavePath(this);

            //设置项目名称
            setProjectName();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AidlSendDataManager.getInstance().doBindService(this);
        // Drops the cached database helper instance when the main screen is destroyed.
        Connector.clearLitePalOpenHelperInstance();
        XLog.i("Kestrel MainActivity onDestroy 清除数据库对象");

    }

    /**
     * With no stored user or project the text becomes empty. This can happen right after
     * initSavePath has already called reLogin, because initView still calls this method
     * afterwards.
     */
    private void setProjectName() {
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        String name = "";
        if (userInfo != null && userInfo.projectInfo != null) {
            name = userInfo.projectInfo.projectName;
        }
        XLog.d("当前的项目名称 == " + name);
        projectTV.setText(name);
        projectTV.setSelected(true);
    }

    /**
     * Called by the presenter when UserMgr has no user or project. It pops every stacked activity,
     * marks the user logged out, and then finishes this one.
     */
    @Override
    public void reLogin() {

        ActivityStackManager.getActivityStackManager().popAllActivity();
        ToastUtils.showShort("登陆失效，请重新登陆");


        UserMgr.getInstance().setIsLogin(false);

        finish();
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
