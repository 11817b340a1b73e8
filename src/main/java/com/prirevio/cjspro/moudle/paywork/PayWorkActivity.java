/*
 * Lists inspection issues for one batch type and lets the user filter them, pass or return
 * selected ones, and sync them with the server. The batch type from the intent picks the title and
 * the permissions that show the back and pass buttons, and it goes with every presenter call. Tab,
 * search keyword and filter state are kept in fields and passed together by refreshList; the
 * presenter answers through the IPayWorkView callbacks. A sync uploads first, downloads only if
 * the upload succeeds, and shows progress in a dialog driven through the handler. EventBus
 * messages from other screens set the filter or keyword, reload everything, or refresh the update
 * banner.
 */
package com.prirevio.cjspro.moudle.paywork;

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
import com.prirevio.cjspro.common.controler.UserPermisionMgr;
import com.prirevio.cjspro.common.model.EventMessage;
import com.prirevio.cjspro.common.model.table.QuestionInfo;
import com.prirevio.cjspro.common.user.UserMgr;
import com.prirevio.cjspro.moudle.paywork.model.QuesState;
import com.prirevio.cjspro.moudle.paywork.quesdetail.QuesDetailJumpUtils;
import com.prirevio.cjspro.moudle.search.SearchBean;
import com.prirevio.cjspro.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayWorkActivity extends ToolbarActivity<PayWorkPresenter> implements IPayWorkView {

    NumberTabLayout tablayout;
    RefreshListView rlvContent;
    /**
     * Current tab's state; it starts at All to match the first tab and is sent with every list
     * load.
     */
    private QuesState quesState = QuesState.All;
    private PayWorkAdapter adapter;
    EditText searchET;
    /**
     * Search keyword sent with every load; null until the first search, after which it is never
     * null.
     */
    private String keyWord;
    private int batchType;
    /**
     * The progress bar, dialog text, dialog, spinner and tick icon are created anew by each
     * showDownloadLoading call and are read by the sync callbacks.
     */
    private FlikerProgressBar progressView;
    private TextView dialogTV;
    private Dialog loadDialog;
    private ProgressBar loadView;
    private ImageView rightIV;
    /**
     * Filter chosen on the search screen and delivered by event 10011; null means no filter.
     */
    private SearchBean searchBean;
    private View llFill;
    LinearLayout llFlag;
    TextView tvFlag;
    ImageView ivFill;
    LinearLayout llTab;
    CheckBox cbAll;
    LinearLayout llChooseAll;
    TextView tvBack;
    TextView tvPass;
    TextView tvPassTabTip;


    // 1005: sync progress update, 1001: sync finished, close the dialog
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 carries the percentage that upLoadProgress or showLoadProgress put in the
            // message.
            if (msg.what == 1005) {
                if (progressView != null) {
                    progressView.setProgress(msg.arg1);
                }
            } else if (msg.what == 1001) {
                // 1001 is sent one second after a successful download, so the completed state
                // stays visible briefly before the dialog closes.
                if (loadDialog != null) {
                    loadDialog.dismiss();
                    XLog.d("开始发送数据下载完成的通知");
                    EventBus.getDefault().post(new EventMessage<>(10006, null));
                }
            }
        }
    };

    @Override
    protected PayWorkPresenter createPresenter() {
        return new PayWorkPresenter();
    }

    private void initViews() {
        searchET = (EditText) findViewById(R.id.et_search);
        tablayout = (NumberTabLayout) findViewById(R.id.tablayout);
        rlvContent = (RefreshListView) findViewById(R.id.rlvContent);
        llFlag = (LinearLayout) findViewById(R.id.llFlag);
        tvFlag = (TextView) findViewById(R.id.tvFlag);
        ivFill = (ImageView) findViewById(R.id.ivFill);
        llTab = findViewById(R.id.llTab);
        cbAll = findViewById(R.id.cbAll);
        llChooseAll = findViewById(R.id.llChooseAll);
        tvBack = findViewById(R.id.tvBack);
        tvPass = findViewById(R.id.tvPass);
        tvPassTabTip = findViewById(R.id.tvPassTabTip);
        llFill = findViewById(R.id.llFill);
    }

    @Override
    protected void initView() {
        initViews();
        // A grey pass button means passing is blocked until pictures are added; the click handler
        // checks the same flag and shows a toast instead.
        if (UserMgr.getInstance().isPayWorkMustPic()) {
            tvPass.setBackgroundResource(R.color.textColor);
        } else {
            tvPass.setBackgroundResource(R.color.blue);
        }
        setMenuSrc(R.mipmap.tongbu);
        setMenuString("同步");
        AidlSendDataManager.getInstance().sendDataWithAMP("承建商协同", "验房模块", "验房模块列表页");

        initTab();
        // Batch types 1 to 4 each pick a title and two permission ids; any other value, including
        // 5 which getData accepts, leaves both buttons and the choose-all row hidden.
        boolean backResult = false;
        boolean passResult = false;
        if (batchType == 1) {
            setTitleString("专项检查");
            backResult = UserPermisionMgr.getInstance().getItemPermision(123010102L);
            passResult = UserPermisionMgr.getInstance().getItemPermision(123010103L);
        } else if (batchType == 2) {
            setTitleString("分户验收");
            backResult = UserPermisionMgr.getInstance().getItemPermision(123010202L);
            passResult = UserPermisionMgr.getInstance().getItemPermision(123010203L);
        } else if (batchType == 3) {
            setTitleString("正式交付");
            backResult = UserPermisionMgr.getInstance().getItemPermision(123010302L);
            passResult = UserPermisionMgr.getInstance().getItemPermision(123010303L);
        } else if (batchType == 4) {
            setTitleString("工地开放");
            backResult = UserPermisionMgr.getInstance().getItemPermision(123010402L);
            passResult = UserPermisionMgr.getInstance().getItemPermision(123010403L);
        }
        tvBack.setVisibility(backResult ? View.VISIBLE : View.GONE);
        tvPass.setVisibility(passResult ? View.VISIBLE : View.GONE);
        llChooseAll.setVisibility(backResult || passResult ? View.VISIBLE : View.GONE);
        // The search, tab and checkbox listeners use adapter, which is only assigned further down;
        // they are called only on later user actions.
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = StringUtils.nullToEmpty(searchET.getText().toString());
                    adapter.setKeyWords(keyWord);
                    refreshList(true);
                    return true;
                }
                return false;
            }
        });
        tablayout.addOnNumberTabSelectedListener(new NumberTabLayout.OnNumberTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab, TabBean tabData) {
                // Clears the selection before the state changes, so items chosen on one tab cannot
                // be passed or returned from another.
                cbAll.setChecked(false);
                adapter.setChooseAll(false);
                llTab.setVisibility(View.GONE);
                tvPassTabTip.setVisibility(View.GONE);
                // Positions 1 and 3 show the bulk action bar and position 4 shows the pass tip; a
                // position above 4 keeps the previous quesState.
                if (tab.getPosition() == 0) {
                    quesState = QuesState.All;
                } else if (tab.getPosition() == 1) {
                    quesState = QuesState.FAXING;
                    llTab.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 2) {
                    quesState = QuesState.FAXED;
                } else if (tab.getPosition() == 3) {
                    quesState = QuesState.BACK;
                    llTab.setVisibility(View.VISIBLE);
                } else if (tab.getPosition() == 4) {
                    quesState = QuesState.FINSH;
                    tvPassTabTip.setVisibility(View.VISIBLE);
                }
                adapter.changeState(quesState);
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "验房模块", "验房模块列表页", "点击切换： " + tabData.name);
                refreshList(true);
            }
        });
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                XLog.d("承建商协同--->,验房点击全选");
                if (adapter != null) {
                    if (isChecked) {
                        adapter.setChooseAll(true);
                    } else {
                        adapter.setChooseAll(false);
                    }
                }
            }
        });
        // The adapter starts empty and in the current state; rows arrive through loadSuccess.
        adapter = new PayWorkAdapter(this, new ArrayList<QuestionInfo>(), quesState);
        rlvContent.setOnRefreshListenner(adapter, new RefreshListView.OnRefreshListViewListenner<QuestionInfo>() {
            @Override
            public void onRefresh() {
                // Pull to refresh replaces the list, while load-more passes false so the next page
                // is appended.
                refreshList(true);
            }

            @Override
            public void onLoadMore() {
                refreshList(false);
            }

            @Override
            public void onItemClick(int childPosition, QuestionInfo item) {
                XLog.d("承建商协同--->,验房点击跳转问题详情");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "验房模块", "验房模块列表页", "验房点击跳转问题详情");
                QuesDetailJumpUtils.jumpToQuesDetailAcitivity(PayWorkActivity.this, batchType, item);
            }
        });
        tvPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("承建商协同--->,验房点击完成整改");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "验房模块", "验房模块列表页", "验房点击完成整改");
                if (UserMgr.getInstance().isPayWorkMustPic()) {
                    ToastUtils.showShort(getResources().getString(R.string.not_list_pic));
                } else {

                    // Only checked rows are submitted; the outcome comes back through passResult.
                    List<QuestionInfo> choosePassList = adapter.getChooseList();
                    if (ListUtils.isNotEmpty(choosePassList)) {
                        showLoading();
                        getPresenter().upData(PayWorkActivity.this, choosePassList);
                    } else {
                        ToastUtils.showShort("没有选中项");
                    }
                }
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("承建商协同--->,验房点击退回");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "验房模块", "验房模块列表页", "验房点击退回");
                List<QuestionInfo> chooseBackList = adapter.getChooseList();
                if (ListUtils.isNotEmpty(chooseBackList)) {
                    // Returning is done on another screen, which gets the batch type and the
                    // chosen rows.
                    PayWorkJumpUtils.jumpToBackAcitivity(PayWorkActivity.this, batchType, chooseBackList);
                } else {
                    ToastUtils.showShort("没有选中项");
                }
            }
        });
        llFill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("承建商协同--->,验房点击筛选");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "验房模块", "验房模块列表页", "验房点击筛选");
                PayWorkJumpUtils.jumpToSearchItemAcitivity(PayWorkActivity.this, batchType, searchBean);
            }
        });

        llFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XLog.d("承建商协同--->,验房点击同步");
                AidlSendDataManager.getInstance().sendDataWithAMPC("承建商协同", "验房模块", "验房模块列表页", "验房点击同步");
                // Ignores a tap while a sync dialog is already open, so only one upload and
                // download chain runs at a time.
                if (loadDialog != null && loadDialog.isShowing()) {
                    return;
                }
                showDownloadLoading();
                getPresenter().uploadData(PayWorkActivity.this, batchType);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_work;
    }

    @Override
    protected void execute() {
        // Refreshes the update banner, shows the spinner, loads the first page, then asks the
        // presenter to check for server updates; that check calls back checkDataUpdataResult,
        // which refreshes the banner again.
        updataTiShi();
        showLoading();
        refreshList(true);
        getPresenter().checkDataUpdata(batchType);
    }

    @Override
    public void onMenuClick() {
        // Same guard and sync chain as tapping the update banner.
        if (loadDialog != null && loadDialog.isShowing()) {
            return;
        }
        showDownloadLoading();
        getPresenter().uploadData(this, batchType);
    }

    private void initTab() {
        List<TabBean> tabBeanList = new ArrayList<>();
        // Skips the values at index 0 and 3, so the tab bar gets two fewer entries than QuesState
        // has values when it has at least four.
        for (int i = 0; i < QuesState.values().length; i++) {
            if (i != 0 && i != 3) {
                TabBean tabBean = new TabBean(QuesState.values()[i].getName());
                tabBeanList.add(tabBean);
            }
        }
        tablayout.setDataList(tabBeanList);
    }

    private void refreshList(boolean isReplace) {
        // true replaces the list and false appends; the current batch type, tab state, filter and
        // keyword are always sent together.
        getPresenter().loadData(this, isReplace, batchType, quesState, searchBean, keyWord);
    }

    @Override
    protected boolean getData(Intent data) {
        // A missing extra gives -1, which matches none of the cases; the method returns true for
        // any value.
        batchType = data.getIntExtra("batch_type", -1);
        switch (batchType) {
            case 1:
                XLog.d("【承建商协同--专项检查】");
                break;
            case 2:
                XLog.d("【承建商协同--分户验收】");
                break;
            case 3:
                XLog.d("【承建商协同--正式交付】");
                break;
            case 4:
                XLog.d("【承建商协同--工地开放】");
                break;
            case 5:
                XLog.d("【承建商协同--房屋维保】");
                break;
        }
        return true;
    }

    @Override
    public void loadSuccess(boolean isReplace, List<QuestionInfo> datas) {
        dismissLoading();
        // isReplace is passed on unchanged, so a refresh replaces the rows and a load-more appends
        // them.
        rlvContent.setList(isReplace, datas);
    }

    @Override
    public void passResult(Boolean result) {
        dismissLoading();
        if (result) {
            ToastUtils.showShort("提交成功~");
            // Load state 2 makes the banner report local changes waiting to be uploaded; event
            // 10003 is also received here and reruns execute.
            LoadMgr.getInstance().setLoadState(batchType, 2);
            EventBus.getDefault().post(new EventMessage<>(10003, Boolean.valueOf(true)));
        } else {
            ToastUtils.showShort("提交失败~");
        }
    }

    @Override
    public void downLoadResult(boolean hasIsLatest, String errorText, int errorCode) {
        // Uses the dialog views made by showDownloadLoading, so it relies on a sync having started
        // from the banner or the menu.
        if (hasIsLatest) {
            loadView.setVisibility(View.GONE);
            rightIV.setVisibility(View.VISIBLE);
            dialogTV.setText("同步完成！");
            progressView.setProgress(100.0F);
            handler.sendEmptyMessageDelayed(1001, 1000L);
        } else {
            loadDialog.dismiss();
            ToastUtils.showShort("下载资源包失败~请检查网络~");
        }
        // Runs on success and on failure, so the banner and list always reflect what was synced.
        updataTiShi();
        refreshList(true);
    }


    @Override
    public void upLoadProgress(int progress) {
        // Progress goes through the handler as message 1005 so the bar is updated on the thread of
        // the handler's looper.
        Message tempMessage = handler.obtainMessage();
        tempMessage.what = 1005;
        tempMessage.arg1 = progress;
        handler.sendMessage(tempMessage);

    }

    @Override
    public void showLoadProgress(int progress) {
        Message tempMessage = handler.obtainMessage();
        tempMessage.what = 1005;
        tempMessage.arg1 = progress;
        handler.sendMessage(tempMessage);
    }

    @Override
    public void loadCountResult(String all, String faxing, String faxed, String unchange, String unpass) {
        // Counts are added in the same order as the tab positions 0 to 4 used by the tab listener.
        List<String> countList = new ArrayList<>();
        countList.add(all);
        countList.add(faxing);
        countList.add(faxed);
        countList.add(unchange);
        countList.add(unpass);
        tablayout.setCountList(countList);
    }

    @Override
    public void uploadResult(boolean hasIsLatest, int errorCode, String errorText) {
        // A successful upload starts the download; the dialog stays open until downLoadResult
        // finishes the chain.
        if (hasIsLatest) {
            getPresenter().downLoadData(PayWorkActivity.this, batchType);
        } else {
            loadDialog.dismiss();
            // Error code 3004 clears the activity stack and marks the user logged out; any other
            // error shows the server's text.
            if (errorCode == 3004) {
                ActivityStackManager.getActivityStackManager().popAllActivity();
                UserMgr.getInstance().setIsLogin(false);
                ToastUtils.showShort("登陆失效，请重新登陆~");
            } else {
                ToastUtils.showShort(errorText);
            }
        }
    }

    @Override
    public void checkDataUpdataResult() {
        updataTiShi();
    }

    private void showDownloadLoading() {
        // Each call builds a new dialog layout and replaces the stored view fields, so the
        // callbacks act on the newest dialog.
        View customView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_load_cjs, null);
        loadView = (ProgressBar) customView.findViewById(R.id.progressView);
        rightIV = (ImageView) customView.findViewById(R.id.iv_right);
        dialogTV = (TextView) customView.findViewById(R.id.tv_dialog_tishi);
        progressView = (FlikerProgressBar) customView.findViewById(R.id.progress);
        // The two false arguments are passed with the dialog so it cannot be dismissed by the user
        // while a sync runs.
        loadDialog = DialogUIUtils.showCustomAlert(this, customView, Gravity.CENTER, false, false).show();
    }

    private void updataTiShi() {
        int loadState = LoadMgr.getInstance().getLoadState(batchType);
        // Hidden first, so states other than 1 and 2, including 3, leave the banner hidden.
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


    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage event) {
        // 10011 carries the new filter from the search screen; the filter icon is shown filled
        // when either option is not "-1" or any building is chosen, e.g. chaoShi "-1", jiJi "-1"
        // and an empty building list give the blank icon.
        if (event.code == 10011) {
            searchBean = (SearchBean) event.data;
            refreshList(true);
            if (searchBean != null && (!StringUtils.equalsStr(searchBean.chaoShi, "-1") ||
                    !StringUtils.equalsStr(searchBean.jiJi, "-1") ||
                    ListUtils.isNotEmpty(searchBean.buildingBeans))) {
                ivFill.setBackgroundResource(R.mipmap.icon_ques_list_fill);
            } else {
                ivFill.setBackgroundResource(R.mipmap.icon_ques_list_blank);
            }
        } else if (event.code == 10003) {
            // 10003 reloads the banner, list and update check, for example after a pass succeeds
            // here.
            execute();
        } else if (event.code == 10001) {
            updataTiShi();
        } else if (event.code == 10013) {
            // 10013 puts the given text in the search box and runs the same search as the keyboard
            // action.
            searchET.setText(event.data.toString());
            keyWord = StringUtils.nullToEmpty(searchET.getText().toString());
            adapter.setKeyWords(keyWord);
            refreshList(true);
        }
    }

}
