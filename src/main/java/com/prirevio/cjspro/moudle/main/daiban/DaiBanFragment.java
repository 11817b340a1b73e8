/*
 * Shows the to-do home screen as five module rows, each keyed by a batchType from 1 to 5, with a
 * count text, a status icon and a clickable container. requestData asks DaiBanPresenter for
 * counts, data states and permissions. The IDaiBanView callbacks below then fill the texts, pick
 * the icons and hide the rows the user is not granted. Tapping a row reads LoadMgr's state for its
 * batchType. State 0 offers a download, run behind a progress dialog that the Handler updates and
 * then closes; any other state prepares local data, and transLateDataBaseResult opens the module.
 */
package com.prirevio.cjspro.moudle.main.daiban;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cg.baseproject.dialog.DialogUIUtils;
import com.cg.baseproject.refreshview.MaterialRefreshLayout;
import com.cg.baseproject.refreshview.MaterialRefreshListener;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.FlikerProgressBar;
import com.elvishew.xlog.XLog;
import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.BaseFragment;
import com.prirevio.cjspro.common.controler.LoadMgr;
import com.prirevio.cjspro.common.controler.UserPermisionMgr;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.UserPermisionInfo;
import com.prirevio.cjspro.common.user.UserInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.moudle.fangwuweibao.FWWBJumpUtils;
import com.prirevio.cjspro.moudle.paywork.PayWorkJumpUtils;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DaiBanFragment extends BaseFragment<DaiBanPresenter> implements IDaiBanView {

    /**
     * Package-private row widgets bound by initViews; each row has a count text, a status icon and
     * a container that share the same suffix.
     */
    TextView tvFwwb;
    TextView tvZxjc;
    TextView tvFhys;
    TextView tvGdkf;
    TextView tvZsjf;
    ImageView ivZxjcStatus;
    ImageView ivFhysStatus;
    ImageView ivGdkfStatus;
    ImageView ivZsjfStatus;
    ImageView ivFwwbStatus;
    ImageView ivNoPermission;
    MaterialRefreshLayout mrlRefresh;

    RelativeLayout rlFwwb;
    RelativeLayout rlZxjc;
    RelativeLayout rlFhys;
    RelativeLayout rlGdkf;
    RelativeLayout rlZsjf;
    /**
     * The download dialog and its four inner views are null until the first download.
     * showDownloadLoading rebuilds all of them on every download.
     */
    private Dialog loadDialog;
    private TextView tishiTV;
    private ImageView rightIV;
    private ProgressBar loadView;
    private FlikerProgressBar progressView;

    @Override
    public DaiBanPresenter createPresenter() {
        return new DaiBanPresenter();
    }


    /**
     * Built with the no-argument constructor, so handleMessage runs on the looper of the thread
     * that constructs the fragment. showLoadProgress and downLoadResult send their dialog updates
     * through it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1005 carries a progress value in arg1 and comes from showLoadProgress.
            // Message 1001 is posted one second after a successful download to close the dialog.
            // The null checks cover messages that arrive before any dialog was built.
            if (msg.what == 1005) {
                if (progressView != null) {
                    progressView.setProgress(msg.arg1);
                }
            } else if (msg.what == 1001) {
                if (loadDialog != null) {
                    loadDialog.dismiss();
                }
            }
        }
    };

    private void initViews(View parent) {
        tvZxjc = parent.findViewById(R.id.tvZxjc);
        tvZsjf = parent.findViewById(R.id.tvZsjf);
        tvGdkf = parent.findViewById(R.id.tvGdkf);
        tvFhys = parent.findViewById(R.id.tvFhys);
        tvFwwb = parent.findViewById(R.id.tvFwwb);
        ivZxjcStatus = parent.findViewById(R.id.ivZxjcStatus);
        ivFhysStatus = parent.findViewById(R.id.ivFhysStatus);
        ivGdkfStatus = parent.findViewById(R.id.ivGdkfStatus);
        ivZsjfStatus = parent.findViewById(R.id.ivZsjfStatus);
        ivFwwbStatus = parent.findViewById(R.id.ivFwwbStatus);
        ivNoPermission = parent.findViewById(R.id.ivNoPermission);
        mrlRefresh = parent.findViewById(R.id.mrlRefresh);

        rlZxjc = parent.findViewById(R.id.rlZxjc);
        rlFhys = parent.findViewById(R.id.rlFhys);
        rlGdkf = parent.findViewById(R.id.rlGdkf);
        rlZsjf = parent.findViewById(R.id.rlZsjf);
        rlFwwb = parent.findViewById(R.id.rlFwwb);
    }

    @Override
    protected void initView(View view) {
        // Must run first, because the listeners set up below dereference mrlRefresh and the five
        // row containers.
        initViews(view);
        AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同", "落地页", "待办列表首页");
        mrlRefresh.setLoadMore(false);
        mrlRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                requestData();
                // Runs right after the requests start, so the spinner closes without waiting for
                // any result.
                mrlRefresh.finishRefresh();
            }
        });
        //专项检查
        rlZxjc.setOnClickListener(view1 -> {
            // Every row follows the same pattern. Load state 0 means no local data, so the user is
            // offered a download. Any other state passes the app version and the row's batchType
            // to transLateDataBase.
            String version = QMUIPackageHelper.getAppVersion(getContext());
            int loadState = LoadMgr.getInstance().getLoadState(1);
            if (loadState == 0) {
                showDownLoadDialog(1);
            } else {
                XLog.d("承建商协同--->,点击 batchType = 1 当前版本号 " + version);
                AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同", "待办列表首页", "点击进入专项检查");
                getPresenter().transLateDataBase(getContext(), version, 1);
            }
        });
        //分户验收
        rlFhys.setOnClickListener(view1 -> {
            String version = QMUIPackageHelper.getAppVersion(getContext());
            int loadState = LoadMgr.getInstance().getLoadState(2);
            if (loadState == 0) {
                showDownLoadDialog(2);
            } else {
                XLog.d("承建商协同--->,点击 batchType = 2 当前版本号 " + version);
                AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同", "待办列表首页", "点击进入分户验收");
                getPresenter().transLateDataBase(getContext(), version, 2);
            }
        });
        //工地开放
        rlGdkf.setOnClickListener(view1 -> {
            String version = QMUIPackageHelper.getAppVersion(getContext());
            // This row uses batchType 4, while the row below uses 3, so batchTypes do not follow
            // the order in which the rows are wired.
            int loadState = LoadMgr.getInstance().getLoadState(4);
            if (loadState == 0) {
                showDownLoadDialog(4);
            } else {
                XLog.d("承建商协同--->,点击 batchType = 4 当前版本号 " + version);
                AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同", "待办列表首页", "点击进入工地开放");
                getPresenter().transLateDataBase(getContext(), version, 4);
            }
        });
        //正式交付
        rlZsjf.setOnClickListener(view1 -> {
            String version = QMUIPackageHelper.getAppVersion(getContext());
            int loadState = LoadMgr.getInstance().getLoadState(3);
            if (loadState == 0) {
                showDownLoadDialog(3);
            } else {
                XLog.d("承建商协同--->,点击 batchType = 3 当前版本号 " + version);
                AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同", "待办列表首页", "点击进入正式交付");
                getPresenter().transLateDataBase(getContext(), version, 3);
            }
        });
        //房屋维保
        rlFwwb.setOnClickListener(view1 -> {
            String version = QMUIPackageHelper.getAppVersion(getContext());
            int loadState = LoadMgr.getInstance().getLoadState(5);
            if (loadState == 0) {
                showDownLoadDialog(5);
            } else {
                XLog.d("承建商协同--->,点击 batchType = 5 当前版本号 " + version);
                AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同", "待办列表首页", "点击进入房屋维保");
                getPresenter().transLateDataBase(getContext(), version, 5);
            }
        });
    }

    @Override
    protected void requestData() {
        // Re-run on pull-to-refresh and on the EventBus codes in onReceiveEvent. After a
        // successful download only the count and status requests are repeated. Results reach the
        // screen only through the callbacks below.
        getPresenter().getAllCount(getContext());
        getPresenter().getAllStatus();
        getPresenter().checkPermission();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daiban_cjs;
    }

    @Override
    public void requestPermisionResult(boolean success, UserPermisionInfo permision) {
        // A failed request keeps the cached permissions and the rows as they are; a successful
        // response is stored even when permision is null, so the row visibility below reflects it.
        if (!success) {
            return;
        }
        // Stored first, because checkPermissionFunction reads the permissions back from
        // UserPermisionMgr rather than from the permision argument.
        UserPermisionMgr.getInstance().setData(permision);
        checkPermissionFunction();
        UserInfo userInfo = UserMgr.getInstance().getUserInfo();
        // The four project flags are copied onto the cached user only when every link in both
        // chains exists. kfCompleteQuestion is written into kfCompleteQuestionInt.
        if (userInfo != null && userInfo.projectInfo != null && permision != null && permision.project != null) {
            userInfo.projectInfo.yfCompleteQuestion = permision.project.yfCompleteQuestion;
            userInfo.projectInfo.kfCompleteQuestionInt = permision.project.kfCompleteQuestion;
            userInfo.projectInfo.yfUseAlbum = permision.project.yfUseAlbum;
            userInfo.projectInfo.kfUseAlbum = permision.project.kfUseAlbum;
            UserMgr.getInstance().setUserInfo(userInfo);
        }
    }

    private void checkPermissionFunction() {
        // Every row starts hidden on each call, so a module no longer granted disappears on the
        // next refresh.
        rlZxjc.setVisibility(View.GONE);
        rlFhys.setVisibility(View.GONE);
        rlGdkf.setVisibility(View.GONE);
        rlZsjf.setVisibility(View.GONE);
        rlFwwb.setVisibility(View.GONE);
        ivNoPermission.setVisibility(View.VISIBLE);
        List<UserPermisionInfo.ModuleListBean> mainPermision = UserPermisionMgr.getInstance().getMainPermision();
        // A null or empty list leaves the no-permission image visible and raises the toast below.
        if (ListUtils.isNotEmpty(mainPermision)) {
            ivNoPermission.setVisibility(View.GONE);
            // show each entry whose module code the user is granted
            for (UserPermisionInfo.ModuleListBean moduleListBean : mainPermision) {
                List<UserPermisionInfo.ModuleListBean.ChildrenBean> children = moduleListBean.children;
                if (ListUtils.isNotEmpty(children)) {
                    for (UserPermisionInfo.ModuleListBean.ChildrenBean childrenBean : children) {
                        // Only the children are matched, not the parent modules, and codes outside
                        // these five are ignored. For example, children with 123010101L and
                        // 123020101L leave only rlZxjc and rlFwwb visible. If no child matches,
                        // both every row and the no-permission image end up hidden.
                        if (childrenBean.moduleCode == 123010201L) {
                            rlFhys.setVisibility(View.VISIBLE);
                        } else if (childrenBean.moduleCode == 123010101L) {
                            rlZxjc.setVisibility(View.VISIBLE);
                        } else if (childrenBean.moduleCode == 123010401L) {
                            rlGdkf.setVisibility(View.VISIBLE);
                        } else if (childrenBean.moduleCode == 123010301L) {
                            rlZsjf.setVisibility(View.VISIBLE);
                        } else if (childrenBean.moduleCode == 123020101L) {
                            rlFwwb.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else {
            ToastUtils.showToast("暂无功能点授权，请联系管理员");
        }
    }

    @Override
    public void getQuesCountResult(int batchType, String count) {
        XLog.d(String.format("更新首页问题数： batchType == %s, count ==  %s", batchType, count));
        // The count string is shown as given. Types 5, 1, 2, 3 and 4 map to Fwwb, Zxjc, Fhys, Zsjf
        // and Gdkf, and any other batchType is ignored.
        if (batchType == 5) {
            tvFwwb.setText(count);
        } else if (batchType == 1) {
            tvZxjc.setText(count);
        } else if (batchType == 2) {
            tvFhys.setText(count);
        } else if (batchType == 3) {
            tvZsjf.setText(count);
        } else if (batchType == 4) {
            tvGdkf.setText(count);
        }
    }

    @Override
    public void checkDataUpdataResult(int batchType) {
        // States 0, 1 and 2 each pick an icon, and state 3 hides it. Any other state leaves the
        // icon visible with its previous background. For example, once downLoadResult sets a type
        // to 3, the next status check hides that row's icon.
        int loadState = LoadMgr.getInstance().getLoadState(batchType);
        if (batchType == 5) {
            ivFwwbStatus.setVisibility(View.VISIBLE);
            if (loadState == 0) {//待下载
                ivFwwbStatus.setBackgroundResource(R.mipmap.app_todo_dxz);
            } else if (loadState == 1) {//待更新
                ivFwwbStatus.setBackgroundResource(R.mipmap.app_todo_dgx);
            } else if (loadState == 2) {
                ivFwwbStatus.setBackgroundResource(R.mipmap.app_todo_dsc);
            } else if (loadState == 3) {
                ivFwwbStatus.setVisibility(View.GONE);
            }
        } else if (batchType == 1) {
            ivZxjcStatus.setVisibility(View.VISIBLE);
            if (loadState == 0) {//待下载
                ivZxjcStatus.setBackgroundResource(R.mipmap.app_todo_dxz);
            } else if (loadState == 1) {//待更新
                ivZxjcStatus.setBackgroundResource(R.mipmap.app_todo_dgx);
            } else if (loadState == 2) {
                ivZxjcStatus.setBackgroundResource(R.mipmap.app_todo_dsc);
            } else if (loadState == 3) {
                ivZxjcStatus.setVisibility(View.GONE);
            }
        } else if (batchType == 2) {
            ivFhysStatus.setVisibility(View.VISIBLE);
            if (loadState == 0) {//待下载
                ivFhysStatus.setBackgroundResource(R.mipmap.app_todo_dxz);
            } else if (loadState == 1) {//待更新
                ivFhysStatus.setBackgroundResource(R.mipmap.app_todo_dgx);
            } else if (loadState == 2) {
                ivFhysStatus.setBackgroundResource(R.mipmap.app_todo_dsc);
            } else if (loadState == 3) {
                ivFhysStatus.setVisibility(View.GONE);
            }
        } else if (batchType == 3) {
            ivZsjfStatus.setVisibility(View.VISIBLE);
            if (loadState == 0) {//待下载
                ivZsjfStatus.setBackgroundResource(R.mipmap.app_todo_dxz);
            } else if (loadState == 1) {//待更新
                ivZsjfStatus.setBackgroundResource(R.mipmap.app_todo_dgx);
            } else if (loadState == 2) {
                ivZsjfStatus.setBackgroundResource(R.mipmap.app_todo_dsc);
            } else if (loadState == 3) {
                ivZsjfStatus.setVisibility(View.GONE);
            }
        } else if (batchType == 4) {
            ivGdkfStatus.setVisibility(View.VISIBLE);
            if (loadState == 0) {//待下载
                ivGdkfStatus.setBackgroundResource(R.mipmap.app_todo_dxz);
            } else if (loadState == 1) {//待更新
                ivGdkfStatus.setBackgroundResource(R.mipmap.app_todo_dgx);
            } else if (loadState == 2) {
                ivGdkfStatus.setBackgroundResource(R.mipmap.app_todo_dsc);
            } else if (loadState == 3) {
                ivGdkfStatus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void transLateDataBaseResult(int batchType) {
        // Only batchType 5 has its own screen. Every other value goes to the pay-work list, which
        // receives the batchType.
        if (batchType == 5) {
            XLog.d("承建商协同--->,跳转房屋维保列表");
            FWWBJumpUtils.jumpToFWWBAcitivity(getContext());
        } else {
            XLog.d("承建商协同--->,跳转验房列表");
            PayWorkJumpUtils.jumpToPayWorkAcitivity(getContext(), batchType);
        }
    }

    @Override
    public void downLoadResult(Boolean success, String content, int batchType) {
        if (success) {
            // Both branches assume showDownloadLoading already ran, because they use the dialog
            // and its inner views.
            loadView.setVisibility(View.GONE);
            rightIV.setVisibility(View.VISIBLE);
            tishiTV.setText("同步完成！");
            progressView.setProgress(100);
            // The one-second delay keeps the completed state on screen before message 1001
            // dismisses the dialog.
            handler.sendEmptyMessageDelayed(1001, 1000);
            // State 3 marks the data as present. Later taps on the row then skip the download
            // prompt, and the refreshed status hides its icon.
            LoadMgr.getInstance().setLoadState(batchType, 3);
            getPresenter().getAllCount(getContext());
            getPresenter().getAllStatus();
        } else {
            // The load state is not changed, so the next tap prompts for a download again. A null
            // content shows an empty toast.
            loadDialog.dismiss();
            ToastUtils.showShort(StringUtils.nullToEmpty(content));
        }
    }

    @Override
    public void showLoadProgress(int progress) {
        // The progress goes through the handler instead of calling setProgress directly, so the
        // bar is updated on the handler's thread whichever thread reports progress.
        Message message = handler.obtainMessage();
        message.what = 1005;
        message.arg1 = progress;
        handler.sendMessage(message);
    }

    @Override
    public void showEmpty() {
    }

    private void showDownLoadDialog(int batchType) {
        showDialog("提示", "您还没有下载数据，是否需要下载？", (dialogInterface, i) -> {
            // Ignores the confirm button while a download dialog is still showing, so a second
            // parallel download is not started.
            if (loadDialog != null && loadDialog.isShowing()) {
                return;
            }
            // The dialog is built before downloadData because the progress and result callbacks
            // write into its views.
            showDownloadLoading();
            XLog.d("承建商协同--->,点击下载 batchType = " + batchType);
            AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同", "待办列表首页", "点击下载 batchType = " + batchType);
            getPresenter().downloadData(getContext(), batchType);
        });
    }

    private void showDownloadLoading() {
        // This local variable shadows the ProgressBar field, and this.loadView below is the
        // spinner inside it. Each call inflates a fresh layout and replaces all five dialog
        // fields.
        View loadView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_load_cjs, null);
        this.loadView = loadView.findViewById(R.id.progressView);
        rightIV = loadView.findViewById(R.id.iv_right);
        progressView = loadView.findViewById(R.id.progress);
        tishiTV = loadView.findViewById(R.id.tv_dialog_tishi);
        loadDialog = DialogUIUtils.showCustomAlert(getContext(), loadView, Gravity.CENTER, false, false).show();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // Only these six codes trigger a refresh, and every other event is ignored.
        // ThreadMode.MAIN delivers the event on the main thread, so requestData's results can
        // update views.
        if (event.code == 10002 || event.code == 10001 || event.code == 10003 || event.code == 10008 || event.code == 10006 || event.code == 10004) {
            XLog.d("收到 EventBus 事件通知， event == " + event);
            requestData();
        }
    }

}
