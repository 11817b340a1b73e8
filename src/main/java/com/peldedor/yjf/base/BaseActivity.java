/*
 * Wraps every subclass layout in a shared frame that holds a title bar, a loading bar, and error
 * and empty layouts, and implements the UI callbacks a presenter calls. onCreate runs a fixed
 * sequence: getData may end the activity early; otherwise the window is styled, the activity is
 * pushed onto the shared activity stack, and setContentView builds the frame and inflates
 * getLayoutId into it. Then come setTitleStyle, presenter creation and attach, optional EventBus
 * registration, initView and execute. onDestroy undoes the stack push, the EventBus registration
 * and the presenter attach, and the title, menu and state methods all rely on views found in
 * setContentView(int).
 */
package com.peldedor.yjf.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.DialogUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.view.progress.ProgressBarLayout;
import com.elvishew.xlog.XLog;
import com.peldedor.yjf.R;
import com.peldedor.yjf.user.UserMgr;
import com.peldedor.yjf.utils.XUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * T is the type returned by createPresenter. getPresenter returns null before onCreate reaches
 * createPresenter, after onDestroy, and whenever createPresenter returns null.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseUiView {

    private static final String TAG = "BaseActivity";
    /**
     * Holds the subclass layout, which setContentView(int) inflates into it. getmFraLayoutContent
     * exposes it.
     */
    private FrameLayout mFraLayoutContent;
    private RelativeLayout mRelLayoutBase;
    /**
     * Looked up after the subclass layout is inflated. showLoadingBar, isLoadingBarShow and
     * dismissLoading dereference it, so they need setContentView(int) to have run.
     */
    private ProgressBarLayout mLoadingBar;
    /**
     * Created lazily by showLoadingDialog or hideLoadingDialog and then reused for the life of the
     * activity.
     */
    private Dialog mProgressDialog; // 对话框
    private Dialog mProgressDialogCancle; // 带取消的框

    /**
     * Looked up on the first showEmpty call rather than in setContentView.
     */
    private TextView tvEmtyHit;
    /**
     * 标题栏
     */
    private View mFraLayoutHeadView;
    private RelativeLayout errorLayout;
    private RelativeLayout emptyLayout;
    // 标题栏左边按钮
    private TextView backView;
    private TextView titleTV;
    private TextView menuTV;
    private ImageView menuIV;

    /**
     * 获取传递的数据，返回false时不打开Activity
     *
     * @return 获取数据成功与否
     */
    protected abstract boolean getData(Intent intent);

    /**
     * 获取当前需要显示的布局文件
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view控件
     */
    protected abstract void initView();

    /**
     * 执行主要业务逻辑
     */
    protected abstract void execute();

    /**
     * 创建当前的Presenter
     *
     * @return
     */
    protected abstract T createPresenter();

    /**
     * Null until setContentView(int) has run.
     */
    protected RelativeLayout getErrorLayout() {
        return errorLayout;
    }

    protected void hideErrorLayout() {
        errorLayout.setVisibility(View.GONE);
    }

    private T presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getData returns false, only super.onCreate has run before finishing. No window
        // styling, stack push, presenter or EventBus registration happens.
        if (!getData(getIntent())) {
            Toast.makeText(getApplicationContext(), "无数据", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Window.setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor("#4C64FE"));
        }

        // A status bar colour only takes effect when the window draws system bar backgrounds and
        // the translucent status flag is cleared.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);



        ActivityStackManager.getActivityStackManager().pushActivity(this);

        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Goes to the overridden setContentView(int), which installs the base frame and inflates
        // this id into it.
        setContentView(getLayoutId());
        // Runs after every base view exists and before the presenter is created, so overrides can
        // touch the title bar but not the presenter.
        setTitleStyle();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // A subclass that returns true needs at least one @Subscribe method, or EventBus throws on
        // register.
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        // initView runs before execute, and both run after the presenter is attached, so either
        // can call getPresenter.
        initView();
        execute();
        XLog.i(getClass().getSimpleName() + " OnCreate");
    }

    /**
     * These lifecycle overrides, down to onStop, only log the class name through XLog.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        XLog.i(getClass().getSimpleName() + " onRestart");
    }

    @Override
    protected void onStart() {
        super.onStart();
        XLog.i(getClass().getSimpleName() + " onStart");
    }

    @Override
    protected void onPause() {
        super.onPause();
        XLog.i(getClass().getSimpleName() + " onPause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        XLog.i(getClass().getSimpleName() + " onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        XLog.i(getClass().getSimpleName() + " onStop");
    }

    public T getPresenter() {
        return presenter;
    }


    /**
     * Clearing the presenter after detachView makes any later getPresenter call return null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "--->onDestroy()");
        XLog.i(getClass().getSimpleName() + " onDestroy");
        ActivityStackManager.getActivityStackManager().popActivity(this);

        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time to
     * keep register and unregister paired.
     */
    public boolean isUseEventBus() {
        return false;
    }

    /**
     * 此方法用于初始化基类资源, 注意setContentView(R.layout.activity_base);必须放在该方法第一行
     *
     * @param layoutResID
     */
    public void setContentView(int layoutResID) {
        // The argument is not set directly. The shared base layout becomes the window content, and
        // layoutResID is inflated into its content frame further down.
        super.setContentView(R.layout.activity_base);
        /* 根element */
        mRelLayoutBase = (RelativeLayout) findViewById(R.id.relLayoutBase);
        mFraLayoutContent = (FrameLayout) findViewById(R.id.fraLayoutContent);
        mFraLayoutHeadView = findViewById(R.id.fraLayoutHeadView);

        backView = (TextView) findViewById(R.id.tv_base_back);
        backView.setText("");
        // The default back action finishes the activity. setBackClick and setBackListener replace
        // this listener.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleTV = (TextView) findViewById(R.id.tv_tab_title);
        // The selected state is what lets a TextView set up for marquee ellipsizing scroll a long
        // title; whether it scrolls depends on the layout.
        titleTV.setSelected(true);
        menuTV = (TextView) findViewById(R.id.tv_menu);
        menuIV = (ImageView) findViewById(R.id.iv_menu);

        // With attachToRoot true, the subclass views join the activity tree, so the findViewById
        // calls below search both the base frame and the subclass layout.
        LayoutInflater.from(this).inflate(layoutResID, mFraLayoutContent, true);
        mLoadingBar = (ProgressBarLayout) findViewById(R.id.load_bar_layout);
        errorLayout = (RelativeLayout) findViewById(R.id.errorLayout);
        emptyLayout = (RelativeLayout) findViewById(R.id.emptyLayout);

        // The menu text and the menu icon both route to onMenuClick, so one override handles
        // either.
        menuTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMenuClick();
            }
        });

        menuIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMenuClick();
            }
        });
    }

    /**
     * Does nothing by default; subclasses override it to react to either menu view.
     */
    public void onMenuClick() {

    }

    protected void onClickFailureResetButton(View v) {

    }

    protected void onClickTitlebarRight(View v) {

    }

    protected void onClickTitlebarShare(View v) {

    }

    /**
     * This overload and the one below pass straight to AppCompatActivity, bypassing the base
     * frame. The title, loading, error and empty fields then stay unset, and the methods that use
     * them need those fields.
     */
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
    }

    public void setContentView(View view) {
        super.setContentView(view);
    }

    /**
     * Called from onCreate after the base frame exists and before createPresenter. The default
     * does nothing.
     */
    protected void setTitleStyle() {
    }

    protected void onClickedTopLeftButtton(View v) {
        this.finish();
    }

    public void showDialog(String title, String msg, String postiveBtnName, DialogInterface.OnClickListener olistener, String negBtnName, DialogInterface.OnClickListener listener) {
        DialogUtils.showAlert(this, title, msg, postiveBtnName, olistener, negBtnName, listener);
    }

    /**
     * Uses fixed confirm and cancel labels, and gives the negative button a listener that does
     * nothing.
     */
    public void showDialog(String title, String msg, DialogInterface.OnClickListener olistener) {
        showDialog(title, msg, "确定", olistener, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }


    /**
     * On ACTION_DOWN, if XUtils.isShouldHideInput reports that the touch calls for it, focus is
     * cleared from the focused view and the soft keyboard is hidden before normal dispatch. Other
     * actions go to the window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (XUtils.isShouldHideInput(v, ev)) {
                v.clearFocus();
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有touch事件了
        if (getWindow().superDispatchTouchEvent(ev))
            return true;
        return onTouchEvent(ev);
    }

    public void showLoadingBar(boolean toWhite) {
        // When toWhite is true the colour is 0, which is fully transparent, so content behind
        // stays visible. When false it uses R.color.background.
        mLoadingBar.setBackgroundColor(toWhite ? 0 : getResources().getColor(R.color.background));
        mLoadingBar.show();
    }

    /**
     * Returns true only for VISIBLE; both INVISIBLE and GONE give false.
     */
    public boolean isLoadingBarShow() {
        if (mLoadingBar.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Calling this always makes the title bar visible, whatever the title. The final setText
     * applies in every case.
     */
    public void setTitleString(String title) {
        if (StringUtils.isEmpty(title)) {
            titleTV.setText("");
        }
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
        titleTV.setText(title);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE directly.
     */
    public void setTitleVisible(int visibility) {
        mFraLayoutHeadView.setVisibility(visibility);
    }

    public void hideBack() {
        backView.setVisibility(View.GONE);
    }

    public void setBackClick(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setBackListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * Shows the title bar and, through setMenuVisible(true), both the menu text and the menu icon.
     */
    public void setMenuString(String title) {
        if (StringUtils.isEmpty(title)) {
            menuTV.setText("");
        }
        mFraLayoutHeadView.setVisibility(View.VISIBLE);
        setMenuVisible(true);
        menuTV.setText(title);
    }

    /**
     * Shows only the icon and leaves the title bar visibility as it is.
     */
    public void setMenuSrc(int resId) {
        menuIV.setImageResource(resId);
        menuIV.setVisibility(View.VISIBLE);
    }

    public void setMenuVisible(boolean visible) {
        menuTV.setVisibility(visible ? View.VISIBLE : View.GONE);
        menuIV.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog is built once, with true as the third argument; the field comment marks it as the
     * cancelable one. The isShowing check keeps repeated calls from re-showing it.
     */
    protected void showLoadingDialogCancle() {
        if (mProgressDialogCancle == null) {
            mProgressDialogCancle = DialogUtils.createProgressDiaolg(BaseActivity.this, "加载中...", true);
        }
        if (!mProgressDialogCancle.isShowing()) {
            mProgressDialogCancle.show();
        }
    }

    /**
     * Creating the dialog when none exists keeps isShowing from being called on null. Hiding
     * before any show is then a no-op.
     */
    protected void hideLoadingDialogCancle() {
        if (mProgressDialogCancle == null) {
            mProgressDialogCancle = DialogUtils.createProgressDiaolg(BaseActivity.this, "加载中...", true);
        }
        if (mProgressDialogCancle.isShowing()) {
            mProgressDialogCancle.dismiss();
        }
    }

    /**
     * Same pattern as the cancelable pair, but the dialog is built with false as the third
     * argument.
     */
    protected void showLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDiaolg(BaseActivity.this, "加载中...", false);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDiaolg(BaseActivity.this, "加载中...", false);
        }
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public View getmFraLayoutContent() {
        return mFraLayoutContent;
    }

    /**
     * 跳转到另一个Activity
     *
     * @param activity
     * @param clazz
     */
    public static void skipAnotherActivity(Activity activity,
                                           Class<? extends Activity> clazz) {
        // The caller is finished after starting the target, so back does not return to it.
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
        activity.finish();
    }

    public void exitApp() {
        // Pops every tracked activity, then System.exit(0) ends the process.
        ActivityStackManager.getActivityStackManager().popAllActivity();
        System.exit(0);
    }

    @Override
    public void dealNetError(int cmd, Throwable ex) {
        // Code 3004 is treated as an expired login: the user is marked logged out, a toast is
        // shown and every activity is finished, the same steps as loginOut. Any other code goes to
        // showError with the exception message.
        if (cmd == 3004) {

            UserMgr.getInstance().setIsLogin(false);
            ToastUtils.showShort("登陆失效，请重新登陆~");
            ActivityUtils.finishAllActivities();

        } else {
            showError("错误信息（" + ex.getMessage() + "），点击刷新");
        }
    }

    @Override
    public void showLoading() {
        showLoadingBar(false);
    }

    @Override
    public void showError(String... msg) {
        if (msg != null && msg.length > 0) {

        }
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loginOut() {
        UserMgr.getInstance().setIsLogin(false);
        ToastUtils.showShort("登陆失效，请重新登陆~");
        ActivityUtils.finishAllActivities();
    }

    @Override
    public void showEmpty(String... msg) {
        // Only msg[0] is used. With no arguments the hint falls back to the fixed default text.
        emptyLayout.setVisibility(View.VISIBLE);
        if (tvEmtyHit == null) {
            tvEmtyHit = (TextView) findViewById(R.id.tvEmtyHit);
        }
        if (msg != null && msg.length > 0) {
            tvEmtyHit.setText(StringUtils.nullToBar(msg[0]));
        } else {
            tvEmtyHit.setText("空空如也");
        }
    }

    public void hideEmptyLayout() {
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Hides only the loading bar; any loading dialog shown by showLoadingDialog stays open.
     */
    @Override
    public void dismissLoading() {
        mLoadingBar.hide();
    }

    @Override
    public void showError() {
        errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showShort(StringUtils.nullToBar(msg));
    }

    /**
     * Returns the activity itself, so presenters get an Activity context.
     */
    @Override
    public Context getCurrentContext() {
        return this;
    }

}
