/*
 * Shows the home to-do screen. It has one entry row for each of four module types, a pending
 * re-inspection row, and a formalities entry that appears only when the cached user holds module
 * 155010105. The presenter's batch load runs on the first onResume, on pull-to-refresh and on
 * event 10002. Certain other events set isRefresh so that the next resume loads again. Each
 * module's result reaches setLoadStateResult, which has the presenter work out a LoadState and
 * render that row's icon and text. requestResult then ends the refresh, applies the building-type
 * load states and posts event 10018. Tapping a row opens the matching batch list, the pending
 * question list or the formalities web page.
 */
package com.peldedor.yjf.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cg.baseproject.configs.AppConfig;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.elvishew.xlog.XLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.BaseFragment;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.web.WebViewActivity;
import com.peldedor.yjf.user.UserInfo;
import com.peldedor.yjf.user.UserMgr;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView {
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The text and icon fields form one pair per entry row, and setLoadStateResult picks the pair
     * from the module type.
     */
    TextView tvZxjc;
    TextView tvZsjf;
    TextView tvGdkf;
    TextView tvFhys;
    TextView tvDfy;//待复验

    ImageView ivZxjcStatus;
    ImageView ivFhysStatus;
    ImageView ivGdkfStatus;
    ImageView ivZsjfStatus;
    ImageView ivDfyStatus;

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daiban;
    }

    private void initViewBinding(View view) {
        tvZxjc = view.findViewById(R.id.tvZxjc);
        tvZsjf = view.findViewById(R.id.tvZsjf);
        tvGdkf = view.findViewById(R.id.tvGdkf);
        tvFhys = view.findViewById(R.id.tvFhys);
        tvDfy = view.findViewById(R.id.tvDfy);

        ivZxjcStatus = view.findViewById(R.id.ivZxjcStatus);
        ivFhysStatus = view.findViewById(R.id.ivFhysStatus);
        ivGdkfStatus = view.findViewById(R.id.ivGdkfStatus);
        ivZsjfStatus = view.findViewById(R.id.ivZsjfStatus);
        ivDfyStatus = view.findViewById(R.id.ivDfyStatus);

        mSmartRefreshLayout = view.findViewById(R.id.SmartRefreshLayout);
    }

    /**
     * All six rows share onClick, which dispatches on the clicked view's ID.
     */
    private void addClickListener(View view) {
        view.findViewById(R.id.llZxjc).setOnClickListener(this::onClick);
        view.findViewById(R.id.llFhys).setOnClickListener(this::onClick);
        view.findViewById(R.id.llGdkf).setOnClickListener(this::onClick);
        view.findViewById(R.id.llZsjf).setOnClickListener(this::onClick);
        view.findViewById(R.id.llDfy).setOnClickListener(this::onClick);

        view.findViewById(R.id.sxblfy).setOnClickListener(this::onClick);
    }

    @Override
    protected void initView(View view) {
        initViewBinding(view);
        addClickListener(view);

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            XLog.d("开始刷新页面数据");
            getPresenter().requestBatchData(getContext());
        });

        // Whether the formalities entry is visible is decided once, here, from the cached user
        // info. A later change to the module list shows up only when initView runs again.
        if (supportShouxuBanli()) {
            view.findViewById(R.id.shouxubanli_line).setVisibility(View.VISIBLE);
            view.findViewById(R.id.sxblfy).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.shouxubanli_line).setVisibility(View.GONE);
            view.findViewById(R.id.sxblfy).setVisibility(View.GONE);
        }
    }

    /**
     * Any exception while walking the cached module list, such as missing user info or a null
     * list, is swallowed and counts as no access, which hides the entry.
     */
    private boolean supportShouxuBanli() {
        try {
            for (UserInfo.UserModuleListBean userModuleListBean : UserMgr.getInstance().getUserInfo().userModuleList) {
                if (155010105L == userModuleListBean.moduleCode) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Left empty because loading is driven by onResume, pull-to-refresh and event 10002 instead.
     */
    @Override
    public void requestData() {

    }

    /**
     * Starts true so the first onResume loads. It is cleared after each load on resume and set
     * again by some events, so those loads wait for the next resume.
     */
    private boolean isRefresh = true;

    @Override
    public void onResume() {
        super.onResume();
        // This log line runs on every resume, even when isRefresh is false and no request is sent.
        XLog.d("开始刷新页面数据");
        if (isRefresh) {
            getPresenter().requestBatchData(getContext());
            isRefresh = false;
        }
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.llZxjc) {
            XLog.d("优交付-->点击跳转【专项检查】");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "落地页", "首页", "点击跳转【专项检查】");
            // 专项检查
            NormalPayWorkJumpUtil.jumpToBatchListActivity(getContext(), ModuleType.ALONE_CHECK);
        } else if (viewId == R.id.llFhys) {
            XLog.d("优交付-->点击跳转【分户验收】");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "落地页", "首页", "点击跳转【分户验收】");
            // 分户验收
            NormalPayWorkJumpUtil.jumpToBatchListActivity(getContext(), ModuleType.ALONE_RECEIVE);
        } else if (viewId == R.id.llGdkf) {
            XLog.d("优交付-->点击跳转【工地开放】");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "落地页", "首页", "点击跳转【工地开放】");
            // 工地开放
            NormalPayWorkJumpUtil.jumpToBatchListActivity(getContext(), ModuleType.SITE_OPEN);
        } else if (viewId == R.id.llZsjf) {
            XLog.d("优交付-->点击跳转【正式交付】");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "落地页", "首页", "点击跳转【正式交付】");
            // 正式交付
            NormalPayWorkJumpUtil.jumpToBatchListActivity(getContext(), ModuleType.NORMAL_RECEIVE);
        } else if (viewId == R.id.llDfy) {
            XLog.d("优交付-->点击跳转【待复验问题】");
            AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "落地页", "首页", "点击跳转【待复验问题】");
            // 待复验问题列表
            NormalPayWorkJumpUtil.jumpToDBQuesListActivity(getContext());
        } else if (viewId == R.id.sxblfy) {
            // The redirect target is already percent-encoded and decodes to
            // /formalities?busProjectId= followed by the cached user's projectId. An empty string
            // is passed as the web view's third argument.
            String baseUrl = AppConfig.BASE_URL + "appManager-pkg9/login?redirect=%2fformalities%3F"
                    + "busProjectId%3D" + UserMgr.getInstance().getUserInfo().projectId;
            WebViewActivity.jumpToWebView(getContext(), baseUrl, "");
        }
    }

    @Override
    public void setLoadStateResult(ModuleType moduleType, List<BuildingUnitTabInfo> unitInfos) {
        XLog.d(String.format("%s模块数据获取成功  ---------> unitInfos == %s", moduleType.getName(), unitInfos));
        // A null list leaves the row untouched. For ModuleType.ALL the computed load state goes
        // unused, and only the pending re-inspection count in tvDfy is updated.
        if (unitInfos != null) {
            LoadState loadState = getPresenter().getLoadState(unitInfos);
            if (moduleType == ModuleType.ALONE_CHECK) {
                getPresenter().setLoadStateText(getContext(), ivZxjcStatus, tvZxjc, moduleType, loadState);
            } else if (moduleType == ModuleType.ALONE_RECEIVE) {
                getPresenter().setLoadStateText(getContext(), ivFhysStatus, tvFhys, moduleType, loadState);
            } else if (moduleType == ModuleType.SITE_OPEN) {
                getPresenter().setLoadStateText(getContext(), ivGdkfStatus, tvGdkf, moduleType, loadState);
            } else if (moduleType == ModuleType.NORMAL_RECEIVE) {
                getPresenter().setLoadStateText(getContext(), ivZsjfStatus, tvZsjf, moduleType, loadState);
            } else if (moduleType == ModuleType.ALL) {
                getPresenter().setDBQuesNum(tvDfy);
            }
        }
    }

    @Override
    public void requestResult() {
        // Stops a running pull-to-refresh before the presenter applies the building-type load
        // states, and event 10018 is posted only after that.
        if (mSmartRefreshLayout.getState() == RefreshState.Refreshing) {
            mSmartRefreshLayout.finishRefresh();
        }
        getPresenter().setBuildingTypeLoadState();
        EventBus.getDefault().post(new EventMessage<>(10018, true));
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        // Code 10002 reloads at once. Codes 10010, 10003, 10017, 10006 and 10004 only mark the
        // screen, so the next onResume reloads it.
        if (msg.code == 10002) {
            XLog.d("开始刷新页面数据");
            getPresenter().requestBatchData(getContext());
        } else if (msg.code == 10010 ||
                msg.code == 10003 ||
                msg.code == 10017 ||
                msg.code == 10006 ||
                msg.code == 10004) {
            isRefresh = true;
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
