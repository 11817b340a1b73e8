/*
 * Shows two lists for the service tab: a four-column grid of the user's modules, narrowed to a
 * fixed set of module codes, and a list of report entries. requestData runs on pull-to-refresh or
 * on event code 10002, and asks the presenter for user info and for report data in two separate
 * requests. Their results arrive in makeDataResult and getTongJiResult, and a failure arrives in
 * dealNetError. Each of these first ends a running pull-to-refresh. Tapping a module hands it to
 * UserPermisionMgr.dealClick, while tapping a report logs it, sends an analytics record and opens
 * the report URL in a web view.
 */
package com.peldedor.yjf.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.view.RecyclerEmptyView;
import com.cg.baseproject.view.recyclerview.BaseRVAdapter;
import com.elvishew.xlog.XLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseFragment;
import com.peldedor.yjf.controler.UserPermisionMgr;
import com.peldedor.yjf.model.TongJiEntity;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.fragment.adapter.AppServiceAdapter;
import com.peldedor.yjf.ui.fragment.adapter.TongJiItemAdapter;
import com.peldedor.yjf.ui.web.WebViewActivity;
import com.peldedor.yjf.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppServiceFragment extends BaseFragment<AppServicePresenter> implements IAppServiceView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_service;
    }

    @Override
    public AppServicePresenter createPresenter() {
        return new AppServicePresenter();
    }

    /**
     * These view fields are null until initView binds them, so the result callbacks below rely on
     * the view already having been created.
     */
    SmartRefreshLayout mSmartRefreshLayout;
    LinearLayout llTongJi;
    RecyclerEmptyView revModule, revTj;

    private void initViewBinding(View view) {
        revModule = view.findViewById(R.id.revMoudle);
        llTongJi = view.findViewById(R.id.llTongJi);
        revTj = view.findViewById(R.id.revTj);
        mSmartRefreshLayout = view.findViewById(R.id.SmartRefreshLayout);
    }

    // Module codes shown in the service grid
    private long[] userModules = {
            155010101L,
            155010102L,
            155010104L,
            155010103L
    };

    @Override
    protected void initView(View view) {
        initViewBinding(view);

        // The grid has four columns, so a user who holds each of the four codes in userModules
        // once fills exactly one row.
        revModule.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        // Both adapters start with no data; the lists are supplied later through setList in the
        // result callbacks.
        AppServiceAdapter mainPermissionAdapter = new AppServiceAdapter(getContext(), 0, null);
        mainPermissionAdapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<UserInfo.UserModuleListBean>() {
            @Override
            public void onItemClickListner(View view, int position, UserInfo.UserModuleListBean data) {
                UserPermisionMgr.dealClick(getContext(), data);
            }
        });
        revModule.setAdapter(mainPermissionAdapter);

        TongJiItemAdapter adapter = new TongJiItemAdapter(getContext(), null);
        adapter.setOnItemClickListner(new BaseRVAdapter.OnItemClickListner2<TongJiEntity>() {
            @Override
            public void onItemClickListner(View view, int position, TongJiEntity data) {
                XLog.d("优交付-->点击跳转报表：" + data.reportName + " " + data.httpUrl);
                AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "服务页面", "点击进入跳转报表",
                        " 页面参数：reportName= " + data.reportName + " httpUrl= " + data.httpUrl);
                WebViewActivity.jumpToWebView(getContext(), data.httpUrl, data.reportName);
            }
        });
        revTj.setAdapter(adapter);

        // A pull reruns both requests, and whichever callback comes back first stops the spinner.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> requestData());
    }

    @Override
    protected void requestData() {
        XLog.d("开始刷新页面数据");
        getPresenter().getUserInfo(getContext());
        getPresenter().getTongJiData(getContext());
    }

    @Override
    public void makeDataResult(List<UserInfo.UserModuleListBean> userModuleListBeans) {
        // The state check keeps finishRefresh from being called when no pull is in progress, such
        // as for loads started by event 10002.
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        // Keeps the server entries whose moduleCode is in userModules, in the server's order
        // rather than the array's order. For example, server codes [155010103, 999, 155010101]
        // give [155010103, 155010101]. A code that appears twice in the server list is kept twice.
        List<UserInfo.UserModuleListBean> userModuleListBeanList = new ArrayList<>();
        for (UserInfo.UserModuleListBean userModuleListBean : userModuleListBeans) {
            for (long moduleCode : userModules) {
                if (userModuleListBean.moduleCode == moduleCode) {
                    userModuleListBeanList.add(userModuleListBean);
                }
            }
        }
        XLog.d("获取用户模块数据成功： userModuleListBeans ==" + userModuleListBeanList);
        revModule.setList(userModuleListBeanList);
    }

    @Override
    public void getTongJiResult(List<TongJiEntity> data) {
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }

        XLog.d("获取统计数据成功： data ==" + data);
        revTj.setList(data);
    }

    /**
     * A failed request ends the pull-to-refresh too, so the spinner stops when both requests fail.
     */
    @Override
    public void dealNetError(int cmd, Throwable ex) {
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        super.dealNetError(cmd, ex);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        // Event code 10002 reloads both lists without a pull gesture.
        if (msg.code == 10002) {
            requestData();
        }
    }

}
