/*
 * Main landing screen that hosts two pages, home and service, in a non-swipeable ViewPager2 that
 * two bottom tabs switch between, with a header showing the current project name. Intent extras
 * decide whether a no-permission popup replaces the whole setup and which version string goes to
 * the database translation. execute requests runtime permissions and starts the presenter's
 * user-info, registerUM and database work, while EventBus messages handle finished downloads, a
 * jump to the service page and a login refresh. onDestroy clears the LitePal helper and unbinds
 * the AIDL reporting service.
 */
package com.peldedor.yjf.ui.main;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ActivityUtils;
import com.cg.baseproject.litepay.tablemanager.Connector;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.android.ToastUtils;
import com.elvishew.xlog.XLog;
import com.hl.utils._ActivityExtKt;
import com.hl.utils._XPopUtilKt;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.peldedor.yjf.R;
import com.peldedor.yjf.YjfApplication;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.controler.VersionMgr;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.network.progressdownload.UpdateManager;
import com.peldedor.yjf.ui.fragment.AppServiceFragment;
import com.peldedor.yjf.ui.fragment.HomeFragment;
import com.peldedor.yjf.ui.pop.NoPermissionPop;
import com.peldedor.yjf.ui.project.MyProjectActivity;
import com.peldedor.yjf.user.UserMgr;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends ToolbarActivity<MainPresenter> implements IMainView {

    /**
     * Defaults to true, and getBooleanExtra falls back to this current value, so a missing extra
     * keeps the normal setup.
     */
    private boolean isPermission = true;
    private String version = "";

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        isPermission = intent.getBooleanExtra("isPermission", isPermission);
        // Stays "" when the extra is absent; it is passed to transLateDataBase.
        if (intent.getStringExtra("version") != null) {
            version = intent.getStringExtra("version");
        }
        return true;
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    TextView projectTV;

    private HomeFragment homeFragment = new HomeFragment();
    private AppServiceFragment serviceFragment = new AppServiceFragment();

    /**
     * These are the same instances the pager hands out by position, so index 0 is home and 1 is
     * service; serviceFragment is also reused by the 10024 event.
     */
    private Fragment[] fragments = {homeFragment, serviceFragment};

    LinearLayout homeLayout;
    TextView homeTV;
    ImageView homeIV;

    ImageView aloneReceiveIV;
    TextView aloneReceiveTV;

    ViewPager2 viewpager;

    private void initViewBinding() {
        projectTV = findViewById(R.id.plugin_project_name1);

        homeLayout = findViewById(R.id.ll_home);
        homeTV = findViewById(R.id.tv_home);
        homeIV = findViewById(R.id.iv_home);
        aloneReceiveTV = findViewById(R.id.tv_service);
        aloneReceiveIV = findViewById(R.id.iv_service);

        viewpager = findViewById(R.id.viewpager);
    }

    @Override
    protected void initView() {
        initViewBinding();

        // With permission denied, only the popup is shown, and the method returns before the
        // title, login check, service binding, pager adapter and click listeners are set up.
        if (!isPermission) {
            _XPopUtilKt.showPop(new NoPermissionPop(this), popupView -> {
                // The popup cannot be closed by tapping outside it.
                popupView.dismissOnTouchOutside(false);
                // The Kotlin callback expects Unit, so the Java lambda returns Unit.INSTANCE.
                return Unit.INSTANCE;
            });
            return;
        }

        setTitleVisible(View.GONE);
        hideBack();
        getPresenter().isLogin(this);
        setProjectName();

        AidlSendDataManager.getInstance().doBindServiceOnBindListener(this, new AidlSendDataManager.OnAidlBindListener() {
            @Override
            public void onSuccess() {
                // The landing-page event is sent only once the binding reports success.
                AidlSendDataManager.getInstance().sendDataWithAMP("广交付", "落地页", "");
            }
        });

        viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the pre-built fragments rather than new ones, so each position always
                // maps to the same instance.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });

        // Swiping is disabled, so the page changes only through the tab clicks in onViewClick.
        viewpager.setUserInputEnabled(false);

        addClickListener();
    }

    private void addClickListener() {
        findViewById(R.id.ll_home).setOnClickListener(this::onViewClick);
        findViewById(R.id.ll_service).setOnClickListener(this::onViewClick);

        findViewById(R.id.plugin_back).setOnClickListener(this::onViewClick);
        findViewById(R.id.plugin_switch_project).setOnClickListener(this::onViewClick);
    }

    /**
     * Each tab branch first resets both tabs to the hint style, then highlights its own and jumps
     * to page 0 or 1 without animation; the other two ids open the project picker or close this
     * screen.
     */
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_home) {//首页
            setTitleVisible(View.GONE);
            resetButton();
            homeTV.setTextColor(getResources().getColor(R.color.blue));
            homeIV.setBackgroundResource(R.mipmap.app_todo_hit);
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "落地页", "首页", "点击切换首页");
            viewpager.setCurrentItem(0, false);
        } else if (id == R.id.ll_service) {//服务页
            setTitleVisible(View.GONE);
            resetButton();
            aloneReceiveTV.setTextColor(getResources().getColor(R.color.blue));
            aloneReceiveIV.setBackgroundResource(R.mipmap.app_service_hit);
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "落地页", "首页", "点击切换服务");
            viewpager.setCurrentItem(1, false);
        } else if (id == R.id.plugin_switch_project) {
            XLog.d("优交付-->点击切换项目");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "落地页", "首页", "点击切换项目");
            startActivity(new Intent(this, MyProjectActivity.class));
        } else if (id == R.id.plugin_back) {
            finish();
        }
    }

    /**
     * Puts both tabs back to the unselected color and icons; callers then highlight one of them.
     */
    private void resetButton() {
        homeTV.setTextColor(getResources().getColor(R.color.textHintColor));
        aloneReceiveTV.setTextColor(getResources().getColor(R.color.textHintColor));
        homeIV.setBackgroundResource(R.mipmap.app_todo);
        aloneReceiveIV.setBackgroundResource(R.mipmap.app_service);
    }

    @Override
    protected void execute() {
        //权限
        new RxPermissions(this)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION,// 定位权限
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, // 文件读写权限
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.REQUEST_INSTALL_PACKAGES, //安装权限
                        Manifest.permission.READ_CALENDAR, // 日历读取权限
                        Manifest.permission.READ_CALL_LOG, //通话记录
                        Manifest.permission.READ_CONTACTS, //通讯录权限
                        Manifest.permission.ACCESS_NOTIFICATION_POLICY, // 访问通知权限
                        Manifest.permission.RECORD_AUDIO, // 录音权限
                        Manifest.permission.CAMERA) // 相机权限
                .subscribe(permission -> {
                    // Outcomes are only logged (granted, denied but still askable, or denied for
                    // good); nothing here blocks the screen.
                    if (permission.granted) {
                        // `permission.name` is granted !
                        XLog.d(permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        XLog.d(permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        XLog.d(permission.name + " is denied.");
                    }
                });
        // These presenter calls run as soon as the request is subscribed, without waiting for the
        // permission answers.
        getPresenter().getUserInfo();
        getPresenter().registerUM(this, YjfApplication.getInstance().umToken);
        getPresenter().transLateDataBase(version, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_yjf;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the database helper is dropped when the screen is torn
        // down.
        Connector.clearLitePalOpenHelperInstance();
        try {
            // Any exception from unbinding is swallowed, so the log line below still runs.
            AidlSendDataManager.getInstance().doUnBindService(this);
        } catch (Exception e) {

        }
        XLog.i("Thresh MainActivity onDestroy 清除数据库对象");
    }

    /**
     * 处理下载完成、切换到服务页和登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // For code 10009 the payload is a Boolean success flag; the loading flag is cleared either
        // way, before installing or showing the failure toast.
        if (event.code == 10009) {//下载完毕
            UpdateManager.isLoading = false;
            if ((Boolean) event.data) {
                VersionMgr.installApk(this);
            } else {
                ToastUtils.showShort("下载失败，请查看权限管理是否给权限");
            }
        } else if (event.code == 10024) {//跳转到单独收楼
            setTitleVisible(View.GONE);
            resetButton();
            aloneReceiveTV.setTextColor(getResources().getColor(R.color.blue));
            aloneReceiveIV.setBackgroundResource(R.mipmap.app_service_hit);
            // Recreated only if it was null; otherwise the instance from the fragments array is
            // reused.
            if (serviceFragment == null) {
                serviceFragment = new AppServiceFragment();
            }
            // Unlike the tab click, this places the service fragment into the ll_content container
            // rather than moving the pager.
            _ActivityExtKt.replaceFragment(this, R.id.ll_content, serviceFragment, null);
        } else if (event.code == 10002) {//登录了
            // Code 10002 refreshes the header after a login so that it shows the new project name.
            setProjectName();
        }
    }

    private void setProjectName() {
        projectTV.setText(UserMgr.getInstance().getProjectName());
        // A TextView must be selected for a marquee to scroll, so long project names can move if
        // the layout enables marquee.
        projectTV.setSelected(true);
    }

    @Override
    public void transLateDataBaseResult() {
    }

    @Override
    public void relogin() {
        // Finishing every activity closes the app's screens after the login-expired toast.
        ToastUtils.showShort("登陆失效，请重新登陆");
        ActivityUtils.finishAllActivities();
    }
}
