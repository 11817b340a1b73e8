/*
 * Runs the workspace app search screen. Typed queries are saved as history through RecordsDao and
 * sent to SearchPresenter, whose callbacks (onHotSearch, onSearch, onSearch2, onAppLinkResult)
 * fill the hot-search labels, fill the result grid or perform a jump. The shared data list backs
 * WorkSpaceAdapter, so a tapped position indexes the rows last built by onSearch or onSearch2. Two
 * named apps are opened by fetching a plugin token and starting a plugin splash screen behind a
 * loading dialog. Any other app first has every listed process with "plugin" in its name killed,
 * then asks the presenter for a link. Visibility flips between the record area and the result list
 * as the input empties or results arrive.
 */
package com.prirevio.yky.app.main.workspace;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cg.baseproject.view.loading.CommonLoading;
import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.prirevio.yky.R;
import com.prirevio.yky.app.main.base.BaseInputActivity;
import com.prirevio.yky.app.main.workspace.adapter.WorkSpaceAdapter;
import com.prirevio.yky.app.main.workspace.db.RecordsDao;
import com.prirevio.yky.app.main.workspace.entity.AppLib;
import com.prirevio.yky.app.main.workspace.entity.AppLink;
import com.prirevio.yky.app.main.workspace.entity.AppLinkParam;
import com.prirevio.yky.app.main.workspace.presenter.SearchPresenter;
import com.prirevio.yky.app.main.workspace.view.SearchView;
import com.prirevio.yky.common.ChannelHelper;
import com.prirevio.yky.pluginsManage.AppEnum;
import com.prirevio.yky.pluginsManage.PluginApiHelper;
import com.peldedor.common.user.UserMgr;
import com.peldedor.yjf.PluginSplashActivity;
import com.zhengsr.tablib.view.adapter.LabelFlowAdapter;
import com.zhengsr.tablib.view.flow.LabelFlowLayout;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * addTextChangedListener(this) in initView relies on the base class being a TextWatcher, whose
 * afterTextChanged is overridden below; the focus listener is registered on the same input.
 */
public class SearchActivity extends BaseInputActivity<SearchPresenter> implements SearchView, View.OnFocusChangeListener {

    @BindView(R.id.search_result_empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.work_space_search_record_layout)
    LinearLayout mRecordLayout;
    @BindView(R.id.search_record_of_history_layout)
    LinearLayout mHistoryLayout;
    @BindView(R.id.search_record_of_history_flow)
    LabelFlowLayout mHistoryFlow;
    @BindView(R.id.search_record_of_hot_layout)
    LinearLayout mHotLayout;
    @BindView(R.id.search_record_of_hot_flow)
    LabelFlowLayout mHotFlow;

    @BindView(R.id.search_edit_text)
    EditText mSearchInput;
    @BindView(R.id.search_delete)
    ImageView mSearchDelete;

    @BindView(R.id.work_space_search_recycler_view)
    RecyclerView mRecyclerView;

    private WorkSpaceAdapter mAdapter;
    /**
     * Flat row list shown by mAdapter, in display order: title rows, app rows and spacer rows.
     * Adapter positions index into it directly, so it is always cleared, refilled and then passed
     * to refreshView as one step.
     */
    private List<AppLib.App> data;

    /**
     * Created lazily on the first plugin launch and reused afterwards; both token callbacks and
     * the delayed close refer to this one instance.
     */
    private CommonLoading mLoadingDialog;

    /**
     * Created in execute() for the current org user; it must be set before the keyboard search
     * action fires, because that action writes to it.
     */
    private RecordsDao mRecordsDao;

    //展示历史记录的个数
    private final int DEFAULT_RECORD_NUMBER = 5;

    /**
     * Time of the last accepted plugin-launch click, shared by both plugin branches, so a tap on
     * either app blocks the other one for clickDelay ms.
     */
    private long lastClickTime = 0;//记录上一次的ClickTime
    /**
     * Debounce window in ms. After a click accepted at 700, a click at 1000 gives 1000 - 700 = 300
     * < 500 and is dropped; a click at 1200 gives 500, which is not less than 500, so it passes.
     */
    private long clickDelay = 500;

    /**
     * Bound to the main looper, so the delayed dialog close runs on the UI thread even when posted
     * from a token callback.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public String getBarTitle() {
        return "搜索";
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_space_search;
    }

    @Override
    protected boolean getData(Intent intent) {
        return true;
    }

    @Override
    protected void initView() {
        GridLayoutManager manager = new GridLayoutManager(SearchActivity.this, 5);
        mRecyclerView.setLayoutManager(manager);
        mSearchInput.addTextChangedListener(this);
        mSearchInput.setOnFocusChangeListener(this);
        //软键盘搜索事件
        mSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only IME_ACTION_SEARCH is consumed; returning false for other actions lets the
            // editor apply its default handling.
            boolean flag = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchText = mSearchInput.getText().toString().trim();
                // Blank or whitespace-only input is rejected with a toast and is neither recorded
                // nor searched.
                if (searchText.length() <= 0) {
                    showToast("请输入搜索关键词");
                    return false;
                }
                // The query is saved to history before the search starts; the dao's change notice
                // set up in initSearchRecordDataBase reloads the history labels through
                // refreshDao.
                mRecordsDao.addRecords(searchText);
                hideSoftKeyboard(mSearchInput);
                getPresenter().onSearch2(SearchActivity.this, searchText);
                flag = true;
            }
            return flag;
        });
    }

    @OnClick({R.id.search_delete})
    public void onViewOnClick(View v) {
        int resId = v.getId();
        if (resId == R.id.search_delete) {
            // Clearing the text fires afterTextChanged, which hides this icon and returns to the
            // record area.
            mSearchInput.setText("");
        }
    }


    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String searchText = mSearchInput.getText().toString().trim();
        // The trimmed text is tested, so a field holding only spaces counts as empty: the delete
        // icon hides and the record area replaces the result list.
        if (searchText.length() > 0) {
            mSearchDelete.setVisibility(View.VISIBLE);
        } else {
            setUiShowSwitch(false);
            mSearchDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        v.getId();
    }

    @Override
    protected void execute() {
        // The records dao is set up first so that history is loaded and ready before any search is
        // typed; the hot-search request is answered through onHotSearch.
        initSearchRecordDataBase();
        getPresenter().onHotSearch();

        // data is created and the adapter bound once here; later searches clear and refill this
        // same list rather than replacing it.
        data = new ArrayList<>();
        mAdapter = new WorkSpaceAdapter();
        mAdapter.setOnWorkSpaceBaseObserver(position -> {
            // position is used directly as an index into data, the list last passed to
            // refreshView.
            AppLib.App app = data.get(position);
            if (app != null) {
                // Two apps in category "20001" are matched by exact display name and opened as
                // plugins; every other app goes through the presenter's link lookup.
                if ("20001".equals(app.appCategoryCode) && "优交付".equals(app.appName)) {
                    if (System.currentTimeMillis() - lastClickTime < clickDelay) {
                        XLog.d("fast click block");
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    if (mLoadingDialog == null) {
                        mLoadingDialog = new CommonLoading(SearchActivity.this);
                    }
                    mLoadingDialog.showLoading();
                    XLog.d("begin start_yjf on search result");
                    // If the activity is already finishing, the dialog is closed at once and no
                    // token is requested.
                    if (this.isFinishing()) {
                        XLog.d("end start_yjf on search ");
                        mLoadingDialog.closeLoading();
                        return;
                    }
                    PluginApiHelper pluginApiHelper = PluginApiHelper.Companion.getInstance();
                    PluginApiHelper apiHelper = pluginApiHelper.init(this);
                    // On success, the token and the channel are passed to the plugin splash screen
                    // and the dialog stays up for 1000 ms after startActivity before closing; on
                    // failure the dialog is closed straight away.
                    apiHelper.getPluginToken(AppEnum.HOUSE_DELIVER, (String token) -> {
                        Intent intent = new Intent();
                        intent.setClass(SearchActivity.this, PluginSplashActivity.class);
                        intent.putExtra("API_ENV_KEY", ChannelHelper.getChannel(SearchActivity.this));
                        intent.putExtra("TOKEN_KEY", token);
                        intent.putExtra("PAGE_ROUTER", "yky://app/houseDeliver");
                        XLog.d("starting_yjf");
                        startActivity(intent);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.closeLoading();
                            }
                        }, 1000);
                        // The success callback is a Kotlin function type returning Unit, so Java
                        // must return Unit.INSTANCE.
                        return Unit.INSTANCE;
                    }, (errorCode, msg, data) -> {
                        mLoadingDialog.closeLoading();
                        return false;
                    });
                    XLog.d("end start_yjf");
                } else if ("20001".equals(app.appCategoryCode) && "承建商协同".equals(app.appName)) {
                    if (System.currentTimeMillis() - lastClickTime < clickDelay) {
                        XLog.d("fast click block");
                        return;
                    }
                    lastClickTime = System.currentTimeMillis();
                    if (mLoadingDialog == null) {
                        mLoadingDialog = new CommonLoading(SearchActivity.this);
                    }
                    mLoadingDialog.showLoading();
                    XLog.d("begin start_cjs on search result");
                    if (this.isFinishing()) {
                        XLog.d("end start_cjs on search");
                        mLoadingDialog.closeLoading();
                        return;
                    }

                    PluginApiHelper pluginApiHelper = PluginApiHelper.Companion.getInstance();
                    PluginApiHelper apiHelper = pluginApiHelper.init(this);
                    apiHelper.getPluginToken(AppEnum.CONTRACTOR_COORDINATION, (String token) -> {
                        Intent intent = new Intent();
                        intent.setClass(SearchActivity.this, com.prirevio.cjspro.PluginSplashActivity.class);
                        intent.putExtra("API_ENV_KEY", ChannelHelper.getChannel(SearchActivity.this));
                        intent.putExtra("TOKEN_KEY", token);
                        intent.putExtra("PAGE_ROUTER", "yky://app/houseDeliver");
                        XLog.d("starting_cjs");
                        startActivity(intent);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.closeLoading();
                            }
                        }, 1000);
                        return Unit.INSTANCE;
                    }, (errorCode, msg, data) -> {
                        mLoadingDialog.closeLoading();
                        return false;
                    });
                    XLog.d("end start_cjs");
                } else {
                    // The link request carries only the app's uuid with operateType "1"; the
                    // navigation itself happens later in onAppLinkResult.
                    AppLinkParam param = new AppLinkParam();
                    param.appUuid = app.appUuid;
                    param.operateType = "1";

                    // The full process list is logged as JSON before any process is killed.
                    List<AndroidAppProcess> runningAppProcesses = AndroidProcesses.getRunningAppProcesses();
                    String listString = new Gson().toJson(runningAppProcesses);
                    XLog.d("当前app运行的所有进程：" + listString);

                    //关闭插件进程后再跳转
                    for (AndroidAppProcess runningProcess : runningAppProcesses) {
                        String processName = runningProcess.name;
                        // A plain substring test, so any process whose name contains "plugin"
                        // anywhere is killed. All matches are killed before the link request is
                        // sent.
                        if (processName.contains("plugin")) {
                            XLog.d("需要关闭进程的名称：" + processName);
                            android.os.Process.killProcess(runningProcess.pid);
                        }
                    }
                    getPresenter().getJumpAppLink(SearchActivity.this, param);
                }

            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onHotSearch(List<String> hotSearchList) {
        initHotFlow(hotSearchList);
    }

    @Override
    public void onSearch(List<AppLib> list) {
        // Rows are rebuilt from scratch on every result, and refreshView runs even when the list
        // is empty so that earlier results disappear.
        data.clear();
        if (list != null && list.size() > 0) {
            setUiShowSwitch(true);
            setEmptyLayoutShow(false);
            // Each group yields a title row (viewType 1), then its apps (viewType 6), then a
            // spacer (viewType 0) unless it is the last group. Example: groups of 2 and 1 apps
            // give title, app, app, spacer, title, app, six rows in total.
            for (int j = 0; j < list.size(); j++) {
                AppLib bean = list.get(j);
                AppLib.App typeTitleBean = new AppLib.App();
                typeTitleBean.viewType = 1;
                typeTitleBean.appTypeName = bean.appTypeName;
                typeTitleBean.appTypeCode = bean.appTypeCode;
                typeTitleBean.isShowManager = false;
                data.add(typeTitleBean);

                if (bean.appList != null) {
                    for (int i = 0; i < bean.appList.size(); i++) {
                        AppLib.App appBean = bean.appList.get(i);
                        appBean.viewType = 6;
                        appBean.isSearch = true;
                        // Only the final app of each group has its divider line turned off; a
                        // group with a null appList contributes just its title row.
                        if (i == bean.appList.size() - 1) {
                            appBean.isShowLine = false;
                        } else {
                            appBean.isShowLine = true;
                        }
                        data.add(appBean);
                    }
                }

                if (j != list.size() - 1) {
                    AppLib.App empty15BlankBean = new AppLib.App();
                    empty15BlankBean.viewType = 0;
                    data.add(empty15BlankBean);

                }
            }
        } else {
            // A null or empty result shows the empty layout and the record area, and hides the
            // list.
            setEmptyLayoutShow(true);
            setUiShowSwitch(false);
        }
        mAdapter.refreshView(data);
    }

    @Override
    public void onSearch2(List<AppLib.App> list) {
        XLog.e(new Gson().toJson(list));
        data.clear();
        if (list != null && list.size() > 0) {
            setUiShowSwitch(true);
            setEmptyLayoutShow(false);
            // Unlike onSearch, the results are not grouped: one fixed title row heads all apps,
            // the divider is off only on the last app, and no spacer rows are added. The incoming
            // items are modified in place.
            AppLib.App typeTitleBean = new AppLib.App();
            typeTitleBean.viewType = 1;
            typeTitleBean.appTypeName = "应用";
            typeTitleBean.isShowManager = false;
            data.add(typeTitleBean);

            for (int i = 0; i < list.size(); i++) {
                AppLib.App appBean = list.get(i);
                appBean.viewType = 6;
                appBean.isSearch = true;
                if (i == list.size() - 1) {
                    appBean.isShowLine = false;
                } else {
                    appBean.isShowLine = true;
                }
                data.add(appBean);
            }
        } else {
            setEmptyLayoutShow(true);
            setUiShowSwitch(false);
        }
        mAdapter.refreshView(data);
    }

    @Override
    public void onAppLinkResult(AppLink jumpParam) {
        // The returned link object performs the navigation itself, using this activity as its
        // context.
        jumpParam.toJump(SearchActivity.this);
    }

    //初始化搜索记录
    private void initHistoryFlow(List<String> listTitle) {
        // At most one label can be selected at a time.
        mHistoryFlow.setMaxSelectCount(1);
        mHistoryFlow.setAdapter(new LabelFlowAdapter<String>(R.layout.layout_item_flow_history_search, listTitle) {
            @Override
            public void bindView(View view, String data, int position) {
                setText(view, R.id.item_flow_label_history_search, data);
            }

            @Override
            public void onItemClick(View view, String data, int position) {
                super.onItemClick(view, data, position);
                // A tap copies the label's text into the input, puts the cursor at its end and
                // opens the keyboard. It does not start a search, so the user still confirms with
                // the keyboard action.
                TextView textView = (TextView) view;
                String text = textView.getText().toString().trim();
                mSearchInput.setText(text);
                mSearchInput.setSelection(text.length());
                mSearchInput.requestFocus();
                showSoftKeyboard(mSearchInput);
            }
        });
    }

    //初始化热搜
    private void initHotFlow(List<String> listTitle) {
        mHotFlow.setMaxSelectCount(1);
        mHotFlow.setAdapter(new LabelFlowAdapter<String>(R.layout.layout_item_flow_hot_search, listTitle) {
            @Override
            public void bindView(View view, String data, int position) {
                setText(view, R.id.item_flow_label_hot_search, data);
            }

            @Override
            public void onItemClick(View view, String data, int position) {
                // Same behaviour as the history labels: fills the input and shows the keyboard
                // without searching.
                super.onItemClick(view, data, position);
                TextView textView = (TextView) view;
                String text = textView.getText().toString().trim();
                mSearchInput.setText(text);
                mSearchInput.setSelection(text.length());
                mSearchInput.requestFocus();
                showSoftKeyboard(mSearchInput);
            }
        });
    }

    //初始化搜索记录数据库
    private void initSearchRecordDataBase() {
        // History is stored per org user uuid, so each signed-in account sees only its own
        // records.
        String loginAccount = UserMgr.getInstance().getOrgUserUuid();
        mRecordsDao = new RecordsDao(SearchActivity.this, loginAccount);
        // Each change the dao reports triggers a fresh reload of the history labels.
        mRecordsDao.setNotifyDataChanged(() -> {
            refreshDao();
        });
        refreshDao();
    }

    private void refreshDao() {
        // The dao read runs on the io scheduler and the labels are built on the main thread; up to
        // DEFAULT_RECORD_NUMBER (5) records are requested.
        Observable.create((ObservableOnSubscribe<List<String>>) emitter -> emitter.onNext(mRecordsDao.getRecordsByNumber(DEFAULT_RECORD_NUMBER)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(records -> {
                    // An empty record list hides the whole history section instead of showing an
                    // empty flow.
                    if (records.size() > 0) {
                        initHistoryFlow(records);
                        mHistoryLayout.setVisibility(View.VISIBLE);
                    } else {
                        mHistoryLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * true shows the result list and hides the record area, and false does the reverse. Only this
     * method sets these two views, so exactly one of them is visible after any call.
     */
    private void setUiShowSwitch(boolean showFlag) {
        if (showFlag) {
            mRecordLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecordLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * true shows the no-result layout and hides history. false hides it and shows the history
     * section again, whether or not any records exist.
     */
    private void setEmptyLayoutShow(boolean showFlag) {
        if (showFlag) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mHistoryLayout.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            mHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

}
