package com.prirevio.yky.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cg.baseproject.base.BaseView;
import com.cg.baseproject.utils.android.ToastUtils;
import com.peldedor.common.user.UserMgr;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.MainJumpUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base of the host: the page layout goes into a frame with a title bar (shown once a title
 * is set) and an error tip row; ButterKnife binds it, then the presenter is made, then initView and
 * execute run. getData returning false closes the page before any of that.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    private P presenter;
    private Unbinder unbinder;
    private View titleBar;
    private TextView titleView;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    /**
     * Reads the intent; false closes the page.
     */
    protected abstract boolean getData(Intent intent);

    protected abstract void initView();

    protected abstract void execute();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getData(getIntent())) {
            finish();
            return;
        }
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        execute();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(R.layout.activity_base_frame);
        titleBar = findViewById(R.id.base_title_bar);
        titleView = findViewById(R.id.base_title);
        findViewById(R.id.base_back).setOnClickListener(v -> onBackPressed());
        LayoutInflater.from(this).inflate(layoutResID, (FrameLayout) findViewById(R.id.base_content), true);
    }

    public P getPresenter() {
        return presenter;
    }

    public boolean isUseEventBus() {
        return false;
    }

    /**
     * Shows the title bar's menu icon; a tap reaches onMenuClick.
     */
    public void setMenuSrc(int resId) {
        ImageView menu = findViewById(R.id.base_menu);
        menu.setImageResource(resId);
        menu.setVisibility(View.VISIBLE);
        menu.setOnClickListener(v -> onMenuClick());
    }

    protected void onMenuClick() {
    }

    public void setTitleString(String title) {
        titleView.setText(title);
        titleBar.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * A failed request: 3004 (login expired) signs the user out to the login screen, anything else
     * shows the server's message.
     */
    @Override
    public void dealNetError(int code, Throwable e) {
        if (code == 3004) {
            UserMgr.getInstance().setIsLogin(false);
            UserMgr.getInstance().clearUserInfo();
            MainJumpUtils.jumpToLoginActivity(this);
            finish();
        }
        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            if (isUseEventBus()) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
