/*
 * Shows the batches of one module type as a refreshable list whose rows hold building units, and
 * drives each unit's download, update, upload or jump to its room list. getData takes the type and
 * load state from the launching Intent, and initView builds the adapter and wires its click
 * callbacks to the presenter. A server fetch runs from onResume while the refresh flag is set;
 * requestResult then chains into the local load, and loadResult refills the shared batchInfos
 * list. A sync shows a modal progress dialog that the presenter updates through upLoadProgress and
 * closes through downLoadResult, with a Handler carrying progress and a delayed dismiss.
 */
package com.peldedor.yjf.ui.batch;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cg.baseproject.dialog.DialogUIUtils;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.ListUtils;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.FlikerProgressBar;
import com.cg.baseproject.view.refreshview.RefreshListView;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.peldedor.yjf.R;
import com.peldedor.yjf.base.ToolbarActivity;
import com.peldedor.yjf.model.dao.BatchTabInfo;
import com.peldedor.yjf.model.dao.BuildingUnitTabInfo;
import com.peldedor.yjf.model.enums.LoadState;
import com.peldedor.yjf.model.enums.ModuleType;
import com.peldedor.yjf.model.eventbus.EventMessage;
import com.peldedor.yjf.ui.NormalPayWorkJumpUtil;
import com.peldedor.yjf.ui.batch.adapter.BatchServiceAdapter;
import com.peldedor.yjf.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类说明： 分期列表
 */

public class BatchListActivity extends ToolbarActivity<BatchListPresenter> implements IBatchListView {
    /**
     * Bound in initViewBinding, then given the adapter and the refresh callbacks in initView.
     */
    RefreshListView rlvContent;

    //模块类型
    private ModuleType buildingType;
    /**
     * Stays DEFAULT when the Intent has no load_state; it is passed to the adapter and to
     * loadBatchData, where NOT_STATE keeps only units with waiting rooms.
     */
    private LoadState loadState = LoadState.DEFAULT;
    private List<BatchTabInfo> batchInfos;
    private BatchServiceAdapter serviceAdapter;
    /**
     * Starts true so the first onResume fetches; onReceiveEvent sets it again for certain event
     * codes so the next resume fetches again.
     */
    private boolean isRefresh = true;  //是否执行刷新 （刷新完成之后，不需要再刷新）

    /**
     * These views belong to the dialog layout and are reassigned on each showDownloadLoading, so
     * downLoadResult and the handler always work on the latest dialog.
     */
    private ProgressBar loadView;
    private ImageView rightIV;
    private FlikerProgressBar progressView;
    private Dialog loadDialog;
    private TextView tishiTV;

    @Override
    protected BatchListPresenter createPresenter() {
        return new BatchListPresenter();
    }

    /**
     * initView calls this first, before anything uses rlvContent.
     */
    private void initViewBinding() {
        rlvContent = findViewById(R.id.rlvContent);
    }

    @Override
    protected boolean getData(Intent intent) {
        // With no type, getData returns false; initView and every request dereference
        // buildingType, so it must be present.
        buildingType = (ModuleType) intent.getSerializableExtra("building_type");
        XLog.d("优交付-->建筑类型【" + buildingType + "】");
        loadState = (LoadState) intent.getSerializableExtra("load_state");
        if (loadState == null) {
            loadState = LoadState.DEFAULT;
        }
        return buildingType != null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batchlist;
    }

    @Override
    protected void execute() {
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        initViewBinding();
        setTitleString(StringUtils.nullToBar(buildingType.getName()));
        batchInfos = new ArrayList<>();
        // The adapter holds batchInfos itself, and loadResult clears and refills this same list
        // instance.
        serviceAdapter = new BatchServiceAdapter(this, batchInfos, loadState, buildingType);
        serviceAdapter.setOnBatchLoadClick((currentView, batchInfo) -> {

            // The tapped view's tag carries the unit; state 1 or 2 starts a download or update, 3
            // an upload, 4 opens the rooms, and any other value does nothing.
            BuildingUnitTabInfo currentUnitTabInfo = (BuildingUnitTabInfo) currentView.getTag();

            switch (currentUnitTabInfo.loadState) {
                case 1:
                case 2:

                    // A showing dialog means a sync is still running, so a second tap is ignored
                    // instead of starting a parallel sync.
                    if (loadDialog != null && loadDialog.isShowing()) {
                        break;
                    }

                    if (currentUnitTabInfo.loadState == 1) {
                        XLog.d("优交付-->开始下载");
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "首页", buildingType.getName(),
                                "点击下载");
                    } else {
                        XLog.d("优交付-->开始更新");
                        AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "首页", buildingType.getName(),
                                "点击更新");
                    }

                    // Hides the tapped button while the sync runs so it cannot be tapped again.
                    currentView.setVisibility(View.GONE);
                    EventUtils.setEvent(this, "下载单元数据");
                    showDownloadLoading();

                    // Both 1 and 2 pass 2 to sysData, so download and update take the same sync
                    // path; only the log text differs.
                    getPresenter().sysData(2, currentUnitTabInfo);

                    break;
                case 3:
                    //是否正在下载/上传
                    if (loadDialog != null && loadDialog.isShowing()) {
                        break;
                    }

                    XLog.d("优交付-->开始上传");
                    AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "首页", buildingType.getName(),
                            "点击上传数据");

                    currentView.setVisibility(View.GONE);
                    EventUtils.setEvent(this, "上传单元数据");
                    showDownloadLoading();
                    // Upload passes 3 to sysData.
                    getPresenter().sysData(3, currentUnitTabInfo);

                    break;

                case 4:
                    //跳转到房间列表
                    XLog.d("优交付-->跳转房间列表" + " " + batchInfo.batchName + "-" + currentUnitTabInfo.buildingUnitName + batchInfo.batchId + " batchId = " + batchInfo.batchId + " buildingUnitId = " + currentUnitTabInfo.buildingUnitId);
                    AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "首页", buildingType.getName(),
                            "优交付-->跳转房间列表" + " " + batchInfo.batchName + "-" + currentUnitTabInfo.buildingUnitName + batchInfo.batchId + " batchId = " + batchInfo.batchId + " buildingUnitId = " + currentUnitTabInfo.buildingUnitId);

                    NormalPayWorkJumpUtil.jumpToRoomListActivity(this, batchInfo, currentUnitTabInfo, buildingType);
                    break;

                default:
                    break;
            }
        });

        // A null unit is ignored; a unit still in the DOWN state must be downloaded before its
        // rooms can open.
        serviceAdapter.setOnUnitClick((batchInfo, buildingUnitTabInfo) -> {
            if (buildingUnitTabInfo == null) {
                return;
            }
            if (buildingUnitTabInfo.loadState == LoadState.DOWN.getId()) {
                ToastUtils.showShort("请先下载~");
            } else {
                //跳转到房间列表页面
                XLog.d("优交付-->跳转房间列表");
                AidlSendDataManager.getInstance().sendDataWithAMPC("广交付", "首页", buildingType.getName(),
                        "优交付-->跳转房间列表 ");
                NormalPayWorkJumpUtil.jumpToRoomListActivity(this, batchInfo, buildingUnitTabInfo, buildingType);
            }

        });
        // Pull-to-refresh fetches from the server again; load-more and item click do nothing here.
        rlvContent.setOnRefreshListenner(serviceAdapter, new RefreshListView.OnRefreshListViewListenner() {
            @Override
            public void onRefresh() {
                getPresenter().requestBatchData(BatchListActivity.this, buildingType);
            }

            @Override
            public void onLoadMore() {

            }

            @Override
            public void onItemClick(int position, Object item) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after the fetch, so coming back from another screen fetches only if
        // an event set it again.
        if (isRefresh) {
            getPresenter().requestBatchData(this, buildingType);
            isRefresh = false;
        }
    }

    @Override
    public void dealNetError(int code, Throwable e) {
        // A failed fetch stops both the refresh and the load-more indicators so the list does not
        // keep spinning.
        rlvContent.finishRefresh();
        rlvContent.finishRefreshLoadMore();
    }

    @Override
    public void requestResult() {
        // Runs after server data has been stored; it rereads the local tables with this screen's
        // load state.
        getPresenter().loadBatchData(BatchListActivity.this, buildingType, loadState);
    }

    @Override
    public void loadResult(List<BatchTabInfo> batchList) {
        // An empty result shows the placeholder and leaves batchInfos and the list as they were.
        if (ListUtils.isEmpty(batchList)) {
            showEmpty("暂无数据");
            return;
        }
        XLog.d(new Gson().toJson(batchList));

        batchInfos.clear();
        batchInfos.addAll(batchList);
        rlvContent.setList(true, batchList);
    }

    /**
     * Message 1005 carries a progress value in arg1 for the dialog bar; 1001 dismisses the dialog.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1005) {
                if (progressView != null)
                    progressView.setProgress(msg.arg1);
            } else if (msg.what == 1001) {
                if (loadDialog != null) {
                    loadDialog.dismiss();
                }
            }
        }
    };

    private void showDownloadLoading() {
        // A new view is inflated for each sync, so the field references below are replaced.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_dialog_load, null);
        loadView = view.findViewById(R.id.progressView);
        rightIV = view.findViewById(R.id.iv_right);
        progressView = view.findViewById(R.id.progress);
        tishiTV = view.findViewById(R.id.tv_tishi);
        loadDialog = DialogUIUtils.showCustomAlert(this, view, Gravity.CENTER, false, false).show();
    }

    @Override
    public void downLoadResult(Boolean success, String errorMsg) {
        XLog.i("下载结果 success = " + success + " msg = " + errorMsg);
        // On success, the spinner is replaced by the check icon and the bar set to 100. The dialog
        // closes 1000 ms later through message 1001. Event 10006 reaches onReceiveEvent, which
        // fetches the list again.
        if (success) {
            loadView.setVisibility(View.GONE);
            rightIV.setVisibility(View.VISIBLE);
            tishiTV.setText("同步完成！");
            progressView.setProgress(100);
            handler.sendEmptyMessageDelayed(1001, 1000);
            EventBus.getDefault().post(new EventMessage<>(10006, true));
        } else {
            // On failure the dialog closes at once and the list is rebound, without the delayed
            // close.
            EventUtils.setError(this, "下载单元数据", errorMsg);
            loadDialog.dismiss();
            serviceAdapter.notifyDataSetChanged();
            ToastUtils.showShort("同步失败，请稍后再试~");
        }

    }

    @Override
    public void upLoadProgress(boolean isUpLoad, int progress) {
        // Progress goes through the handler's message queue; isUpLoad is not used.
        Message msg = handler.obtainMessage();
        msg.what = 1005;
        msg.arg1 = progress;
        handler.sendMessage(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage msg) {
        // 10006 fetches at once; the other listed codes only set the flag, so the fetch waits for
        // the next onResume.
        if (msg.code == 10006) {
            getPresenter().requestBatchData(BatchListActivity.this, buildingType);

        } else if (msg.code == 10010 ||
                msg.code == 10003 ||
                msg.code == 10017 ||
                msg.code == 10030 ||
                msg.code == 10031
        ) {
            isRefresh = true;
        }
    }
}
