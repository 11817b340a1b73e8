/*
 * Shows a tabbed, searchable, paged list of question records and lets the user batch-complete,
 * send back or sync the selected records. The selected tab sets `quesState`, and the search box
 * sets `keyWord`. Both go to the presenter's `loadData`, whose `loadSuccess` callback fills the
 * list. Sync runs in order: `uploadData`, then `uploadResult`, then `downLoadData`, then
 * `downLoadResult`. Progress reaches a dialog through `handler`. After a successful submit or
 * sync, event 10008 is posted, and `onReceiveEvent` answers it by re-running `execute`.
 */
package com.prirevio.cjspro.moudle.fangwuweibao;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cg.baseproject.dialog.DialogUIUtils;
import com.cg.baseproject.manager.ActivityStackManager;
import com.cg.baseproject.model.TabBean;
import com.cg.baseproject.utils.AidlSendDataManager;
import com.cg.baseproject.utils.StringUtils;
import com.cg.baseproject.utils.android.ToastUtils;
import com.cg.baseproject.view.FlikerProgressBar;
import com.cg.baseproject.view.NumberTabLayout;
import com.cg.baseproject.view.refreshview.RefreshListView;
import com.elvishew.xlog.XLog;
import com.google.android.material.tabs.TabLayout;
import com.prirevio.cjspro.R;
import com.prirevio.cjspro.common.base.ToolbarActivity;
import com.prirevio.cjspro.common.controler.LoadMgr;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.table.FWWBQuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.moudle.fangwuweibao.quesdetail.FWWBQuesDetailJumpUtils;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.moudle.search.SearchBean;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FWWBActivity extends ToolbarActivity<FWWBPresenter> implements IFWWBView {
    /**
     * Filter state passed to every load; it changes only when a tab is selected, and starts on
     * `All` to match tab position 0.
     */
    private QuesState quesState = QuesState.All;
    EditText searchET;
    CheckBox cbAll;
    NumberTabLayout tablayout;
    RefreshListView rlvContent;
    LinearLayout llChooseAll, llFlag, llFill, llTab;
    TextView tvFlag;
    private FWWBAdapter adapter;
    TextView tvBack, tvPass;
    /**
     * Search keyword kept between loads, so paging and tab changes reuse the last submitted
     * search; it stays null until the first search action.
     */
    private String keyWord;
    private SearchBean searchBean;
    private TextView dialogTV;
    private ProgressBar loadView;
    private ImageView rightIV;
    private FlikerProgressBar progressView;
    /**
     * Sync dialog built by `showDownloadLoading`; the null-or-showing checks use it to stop a
     * second sync from starting while one is running.
     */
    private Dialog loadDialog;
    /**
     * Built with no looper argument, so it handles messages on the thread that created the
     * activity. Progress callbacks that post here can therefore update views from any thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 1005 carries a progress value in `arg1`; what 1001 closes the sync dialog. Both
            // check for null because the dialog views exist only after a sync has started.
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

    @Override
    protected FWWBPresenter createPresenter() {
        return new FWWBPresenter();
    }

    /**
     * Binds the view fields; this must run before any listener or visibility call in `initView`
     * touches them.
     */
    private void initViews() {
        searchET = (EditText) findViewById(R.id.et_search);
        tablayout = (NumberTabLayout) findViewById(R.id.tablayout);
        rlvContent = (RefreshListView) findViewById(R.id.rlvContent);
        llFlag = (LinearLayout) findViewById(R.id.llFlag);
        tvFlag = (TextView) findViewById(R.id.tvFlag);
        llFill = (LinearLayout) findViewById(R.id.llFill);
        llTab = (LinearLayout) findViewById(R.id.llTab);
        cbAll = (CheckBox) findViewById(R.id.cbAll);
        llChooseAll = (LinearLayout) findViewById(R.id.llChooseAll);
        tvBack = (TextView) findViewById(R.id.tvBack);
        tvPass = (TextView) findViewById(R.id.tvPass);

        tvBack = (TextView) findViewById(R.id.tvBack);
        tvPass = (TextView) findViewById(R.id.tvPass);


        llFlag = (LinearLayout) findViewById(R.id.llFlag);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_work;
    }

    @Override
    protected void initView() {
        initViews();
        XLog.d("【承建商协同--房屋维保】");
        AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同",
                "待办列表首页", "进入房屋维保");
        setTitleString("房屋维保");
        llFill.setVisibility(View.GONE);
        // The complete button looks different when photos are required, because in that mode its
        // click handler refuses batch submission.
        if (UserMgr.getInstance().isFWWBMustPic()) {
            tvPass.setBackgroundResource(R.color.textColor);
        } else {
            tvPass.setBackgroundResource(R.color.blue);
        }
        setMenuSrc(R.mipmap.tongbu);
        setMenuString("同步");
        initTab();
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action stores the trimmed-to-empty text and reloads
                // from the first page; returning false for other actions leaves them to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {   //判断是否是“搜索”键
                    keyWord = StringUtils.nullToEmpty(searchET.getText().toString());
                    refreshList(true);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The listener reads the `adapter` field when a tab is clicked, not when it is registered,
        // so it uses the adapter created further down in this method.
        tablayout.addOnNumberTabSelectedListener(new NumberTabLayout.OnNumberTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabZuoPIn, TabBean tabBean) {
                // Clears select-all on every tab change so a selection from one state cannot be
                // submitted from another.
                cbAll.setChecked(false);
                adapter.setChooseAll(false);
                llTab.setVisibility(View.GONE);
                // Positions 1 and 3 show the action bar `llTab`; all other positions hide it. Each
                // position maps to one `QuesState` that the adapter and the next load both use.
                if (tabZuoPIn.getPosition() == 0) {
                    quesState = QuesState.All;
                } else if (tabZuoPIn.getPosition() == 1) {
                    quesState = QuesState.FAXING;
                    llTab.setVisibility(View.VISIBLE);
                } else if (tabZuoPIn.getPosition() == 2) {
                    quesState = QuesState.FAXED;
                } else if (tabZuoPIn.getPosition() == 3) {
                    quesState = QuesState.BACK;
                    llTab.setVisibility(View.VISIBLE);
                } else if (tabZuoPIn.getPosition() == 4) {
                    quesState = QuesState.FINSH;
                }
                adapter.changeState(quesState);
                refreshList(true);
            }
        });

        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                XLog.d("承建商协同--->,房屋维保点击全选");
                if (adapter != null) {
                    if (isChecked) {
                        adapter.setChooseAll(true);
                    } else {
                        adapter.setChooseAll(false);
                    }
                }
            }
        });
        // The adapter starts with an empty list and the current state, and is filled only through
        // `rlvContent.setList` in `loadSuccess`.
        adapter = new FWWBAdapter(this, new ArrayList<>(), quesState);
        // Pull-to-refresh reloads the first page (`true`), and load-more appends the next page
        // (`false`); a row click opens that record's detail screen.
        rlvContent.setOnRefreshListenner(adapter, new RefreshListView.OnRefreshListViewListenner<FWWBQuestionInfo>() {
            @Override
            public void onRefresh() {
                refreshList(true);
            }

            @Override
            public void onLoadMore() {
                refreshList(false);
            }

            @Override
            public void onItemClick(int position, FWWBQuestionInfo item) {
                XLog.d("承建商协同--->,房屋维保点击跳转问题详情");
                FWWBQuesDetailJumpUtils.jumpToQuesDetailAcitivity(FWWBActivity.this, item);
            }
        });
        tvPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("承建商协同--->,房屋维保点击完成整改");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同",
                        "待办列表首页", "房屋维保",
                        "承建商协同--->,房屋维保点击完成整改");          //必须拍照时不能批量提交
                // When photos are mandatory, batch completion stops here with a toast, before any
                // selection is checked.
                if (UserMgr.getInstance().isFWWBMustPic()) {
                    ToastUtils.showShort(getResources().getString(R.string.not_list_pic));
                    return;
                }
                if (ListUtils.isNotEmpty(adapter.getChooseList())) {
                    List<FWWBQuestionInfo> chooseList = adapter.getChooseList();
                    // A single selected record with `needHourFlag` set blocks the whole batch. For
                    // example, three selected records with one flagged give a toast and no upload.
                    boolean canUpLoad = true;
                    for (int i = 0; i < chooseList.size(); i++) {
                        if (chooseList.get(i).needHourFlag) {
                            canUpLoad = false;
                        }
                    }
                    if (canUpLoad) {
                        showLoading();
                        getPresenter().upData(FWWBActivity.this, chooseList);
                    } else {
                        ToastUtils.showShort("所选工单内有必填工时和金额项，禁止批量修改");
                    }
                } else {
                    ToastUtils.showShort("没有选中项");
                }
            }
        });
        // Send-back needs no per-record check; any non-empty selection is passed on to the
        // send-back screen.
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("承建商协同--->,房屋维保点击退回");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同",
                        "待办列表首页", "房屋维保",
                        "承建商协同--->,房屋维保点击退回");
                List<FWWBQuestionInfo> chooseList = adapter.getChooseList();
                if (ListUtils.isNotEmpty(chooseList)) {
                    FWWBJumpUtils.jumpToBackAcitivity(FWWBActivity.this, chooseList);
                } else {
                    ToastUtils.showShort("没有选中项");
                }
            }
        });

        llFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("承建商协同--->,房屋维保点击同步");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同",
                        "待办列表首页", "房屋维保",
                        "承建商协同--->,房屋维保点击同步");
                // Ignores the tap while a sync dialog is still showing, so two uploads are never
                // started together.
                if (loadDialog != null && loadDialog.isShowing()) {
                    return;
                }
                showDownloadLoading();
                getPresenter().uploadData(FWWBActivity.this);
            }
        });
    }

    /**
     * The toolbar sync button starts the same upload-then-download sequence as tapping the banner.
     */
    @Override
    public void onMenuClick() {
        if (loadDialog != null && loadDialog.isShowing()) {
            return;
        }
        showDownloadLoading();
        AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同",
                "待办列表首页", "进入房屋维保",
                "点击同步");
        getPresenter().uploadData(FWWBActivity.this);
    }

    @Override
    protected void execute() {
        updataTiShi();
        showLoading();
        refreshList(true);
        getPresenter().checkDataUpdata(5);
    }

    private void initTab() {
        List<TabBean> tabList = new ArrayList<>();
        for (int i = 0; i < QuesState.values().length; i++) {
            // Indices 0 and 3 of `QuesState.values()` get no tab label here, while
            // `loadCountResult` supplies five counts by position.
            if (i != 0 && i != 3) {
                tabList.add(new TabBean(QuesState.values()[i].getName()));
            }
        }
        tablayout.setDataList(tabList);
    }

    /**
     * `isRefresh` true replaces the list from the first page; false asks for the next page with
     * the same state and keyword.
     */
    private void refreshList(boolean isRefresh) {
        getPresenter().loadData(this, isRefresh, quesState, keyWord);
    }


    @Override
    public void loadSuccess(boolean isRefresh, List<FWWBQuestionInfo> data) {
        dismissLoading();
        rlvContent.setList(isRefresh, data);
    }

    @Override
    public void passResult(Boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            ToastUtils.showShort("提交成功~");
            // On success it marks load slot 5 as state 2, which `updataTiShi` shows as the
            // pending-upload banner. It then posts 10008, which makes subscribers run `execute`.
            LoadMgr.getInstance().setLoadState(5, 2);
            EventBus.getDefault().post(new EventMessage<>(10008, true));
        } else {
            ToastUtils.showShort("提交失败~");
        }
    }

    @Override
    public void downLoadResult(boolean isSuccess, String msg, int allNum) {
        if (isSuccess) {
            loadView.setVisibility(View.GONE);
            rightIV.setVisibility(View.VISIBLE);
            dialogTV.setText("同步完成！");
            progressView.setProgress(100);
            // The dialog stays on screen one second showing 100% before the handler closes it.
            handler.sendEmptyMessageDelayed(1001, 1000);
        } else {
            // On failure the dialog closes at once and the presenter's message is shown as a
            // toast.
            loadDialog.dismiss();
            ToastUtils.showShort(msg);
        }
        updataTiShi();
        getPresenter().loadData(FWWBActivity.this, true, quesState, keyWord);
        EventBus.getDefault().post(new EventMessage<>(10008, true));
    }

    @Override
    public void upLoadProgress(int progress) {
        // 上传占进度条前一半
        Message msg = handler.obtainMessage();
        msg.what = 1005;
        // Upload fills the first half of the bar; a progress of 60 is drawn as 30.
        msg.arg1 = progress / 2;
        handler.sendMessage(msg);
    }

    @Override
    public void showLoadProgress(int progress) {
        // 下载占进度条后一半
        Message msg = handler.obtainMessage();
        msg.what = 1005;
        // Download fills the second half; a progress of 60 is drawn as 50 + 30 = 80.
        msg.arg1 = 50 + progress / 2;
        handler.sendMessage(msg);
    }

    @Override
    public void loadCountResult(String countAll, String countFaxing, String countFaxed, String countBack, String countFinsh) {
        List<String> countList = new ArrayList<>();
        countList.add(countAll);
        countList.add(countFaxing);
        countList.add(countFaxed);
        countList.add(countBack);
        countList.add(countFinsh);
        tablayout.setCountList(countList);
    }

    @Override
    public void uploadResult(boolean isSuccess, int code, String msg) {
        if (isSuccess) {
            getPresenter().downLoadData(this, 5);
        } else {
            loadDialog.dismiss();
            if (code == 3004) {
                ActivityStackManager.getActivityStackManager().popAllActivity();
                UserMgr.getInstance().setIsLogin(false);
                ToastUtils.showShort("登陆失效，请重新登陆~");
            } else {
                ToastUtils.showShort(msg);
            }
        }
    }

    @Override
    public void checkDataUpdataResult() {
        updataTiShi();
    }

    private void showDownloadLoading() {
        LayoutInflater inflater = LayoutInflater.from(FWWBActivity.this);
        View v = inflater.inflate(R.layout.layout_dialog_load_cjs, null);
        loadView = (ProgressBar) v.findViewById(R.id.progressView);
        rightIV = (ImageView) v.findViewById(R.id.iv_right);
        progressView = (FlikerProgressBar) v.findViewById(R.id.progress);
        dialogTV = (TextView) v.findViewById(R.id.tv_dialog_tishi);
        // The dialog is created with both boolean flags false and is closed only by the code in
        // this class. The view fields captured here are the ones that the handler and
        // `downLoadResult` update.
        loadDialog = DialogUIUtils.showCustomAlert(FWWBActivity.this, v, Gravity.CENTER, false, false).show();
    }

    private void updataTiShi() {
        int loadState = LoadMgr.getInstance().getLoadState(5);
        // Hidden first so that any state other than 1 or 2 leaves the banner hidden. State 1 shows
        // a download-needed message, and state 2 shows an upload-needed message.
        llFlag.setVisibility(View.GONE);
        if (loadState == 1) {
            llFlag.setVisibility(View.VISIBLE);
            tvFlag.setText("云端有需要更新的数据，请及时同步！");
        } else if (loadState == 2) {
            llFlag.setVisibility(View.VISIBLE);
            tvFlag.setText("您有新的更改数据尚未上传，请及时同步！");
        } else if (loadState == 3) {
            llFlag.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        if (event.code == 10008) {
            execute();
        } else if (event.code == 10001) {
            updataTiShi();
        }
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
