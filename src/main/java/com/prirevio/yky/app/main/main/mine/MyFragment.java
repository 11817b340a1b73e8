/*
 * Shows the current user's name, position, company and avatar, read from UserMgr, and routes taps
 * on the screen's rows to other pages. initUser fills the header when the view is created, when
 * the fragment becomes visible, after a pull-to-refresh returns through onUserInfo, and on
 * EventBus codes 1010 and 10004. A pull-to-refresh asks the presenter for user info, and both
 * onUserInfo and dealNetError stop the spinner. Most rows open H5 URLs through MainJumpUtils,
 * About opens an activity, and Setting and Plugin open fragments inside a container activity.
 */
package com.prirevio.yky.app.main.main.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.cg.baseproject.refreshview.MaterialRefreshListener;
import com.cg.baseproject.utils.GlideUtil;
import com.prirevio.statistics.SCDataManagerUtils;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.MainJumpUtils;
import com.prirevio.yky.app.main.config.Constant;
import com.prirevio.yky.app.main.main.mine.about.AboutUsActivity;
import com.prirevio.yky.app.main.main.setting.SettingFragment;
import com.prirevio.yky.app.main.web.FragmentContainerActivityKt;
import com.prirevio.yky.base.BaseFragment;
import com.prirevio.yky.common.model.EventMessage;
import com.prirevio.yky.wigget.roundimageview.CircleImageView;
import com.peldedor.common.user.UserInfo;
import com.peldedor.common.user.UserMgr;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 首页-我的-我
 */
public class MyFragment extends BaseFragment<MyPresenter> implements IMyView {

    /**
     * These fields are assigned by MyFragment_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.civHead)
    CircleImageView civHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvAboutVersion)
    TextView tvAboutVersion;
    @BindView(R.id.mrlRefresh)
    MaterialRefreshLayout mrlRefresh;



    /**
     * Nothing is fetched when the screen loads. The header shows what UserMgr already holds, and
     * only pull-to-refresh calls the presenter.
     */
    @Override
    protected void requestData() {

    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter();
    }

    @Override
    protected boolean isNeedUpdateStatusBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Pull-to-refresh is wired before initUser, so the header is filled from cached data right
        // away.
        mrlRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getPresenter().getUserInfo();
            }
        });
        initUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the tracking event on every resume, not only the first one.
        SCDataManagerUtils.trackCustomScData("优客云", "首页", "切换我的");
    }

    /**
     * These ids must match the thirteen views that MyFragment_ViewBinding wires to this method.
     */
    @OnClick({R.id.rlInfo, R.id.mine_drawer_code, R.id.llApplicationOrder, R.id.llServiceOrder, R.id.llHardcoreOrder,
            R.id.llShoppingCart, R.id.llInfo, R.id.llAddress, R.id.llCompany, R.id.llCommodityCollection, R.id.llAboutUs,R.id.llSetting,R.id.llPlugin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llInfo:
                MainJumpUtils.jumpToMyInfoActivity(getContext());
                break;
            case R.id.llCompany:
                // The four-argument jump passes an empty title, the H5 URL and 1. The two-argument
                // form used further down passes only the URL.
                MainJumpUtils.jumpToBridgeActivity(getActivity(),"",Constant.getH5Url("/entepriseManager"),1);
                break;
            case R.id.llAddress:
                MainJumpUtils.jumpToBridgeActivity(getActivity(), "", Constant.getH5Url("/sitemanagement"), 1);
                break;
            case R.id.llAboutUs:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.llSetting:
                // Setting and Plugin open with null arguments, so the fragment gets no bundle.
                FragmentContainerActivityKt.startFragment(this, SettingFragment.class, null);
                break;
            case R.id.mine_drawer_code:
                //名片
                MainJumpUtils.jumpToBridgeActivity(getActivity(), Constant.getH5Url("/businescard"));
                break;
            case R.id.llShoppingCart:
                //购物车
                MainJumpUtils.jumpToBridgeActivity(getActivity(), Constant.getH5Url("/shoppingCart"));
                break;
            case R.id.llCommodityCollection:
                //我的收藏
                MainJumpUtils.jumpToBridgeActivity(getActivity(), Constant.getH5Url("/collection"));
                break;
            case R.id.llApplicationOrder:
                //应用订单
                MainJumpUtils.jumpToBridgeActivity(getActivity(), "", Constant.getH5Url("/myapplication/order"), 1);
                break;
            case R.id.llServiceOrder:
                //服务订单
                MainJumpUtils.jumpToBridgeActivity(getActivity(), "", Constant.getH5Url("/applicationorder/order"), 1);
                break;
            case R.id.llHardcoreOrder:
                //硬件订单
                MainJumpUtils.jumpToBridgeActivity(getActivity(), "", Constant.getH5Url("/hardwareorders/order"), 1);
                break;
            case R.id.llPlugin:
                FragmentContainerActivityKt.startFragment(this, PluginFragment.class, null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onUserInfo(UserInfo userInfo) {
        // The userInfo argument is not read. initUser takes every value from UserMgr instead.
        mrlRefresh.finishRefresh();
        initUser();
    }

    @Override
    public void dealNetError(int code, Throwable throwable) {
        super.dealNetError(code, throwable);
        // mrlRefresh is null once unbind has run, so an error that arrives after the view is gone
        // must skip it.
        if (mrlRefresh != null) {
            mrlRefresh.finishRefresh();
        }
    }

    /**
     * 初始化用户信息
     */
    private void initUser() {
        tvName.setText(UserMgr.getInstance().getOrgUserName());
        // A non-empty position gets a leading slash so it can follow the name. For example,
        // "Manager" becomes "/Manager", while "" stays empty and no slash shows.
        String position = UserMgr.getInstance().getOrgUserPosition();
        if (position.length() > 0) {
            position = "/" + position;
        }
        tvPosition.setText(position);
        tvCompany.setText(UserMgr.getInstance().getCurrentCompany());
        // Loads the avatar URL into the round image, using that image's own context.
        GlideUtil.load(civHead.getContext(),UserMgr.getInstance().getOrgUserAvatar(),civHead);
    }

    /**
     * This runs on the main thread because initUser writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        // Any other event code leaves the header unchanged.
        if (eventMessage.code == 1010 || eventMessage.code == 10004) {
            initUser();
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the views are bound, and then tvName is still
        // null. Calling initUser at that point would throw.
        if (isVisibleToUser && tvName != null) {
            initUser();
        }
    }

}
