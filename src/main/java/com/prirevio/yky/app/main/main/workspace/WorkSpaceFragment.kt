/*
 * Builds a five-column grid of app tiles from two presenter results, used apps and other apps, and
 * merges in per-app to-do counts. Lifecycle calls, pull-to-refresh and bus events ask the
 * presenter for data. Each callback rebuilds its own section list, then refreshView joins usedData
 * and otherData into data, attaches counts, adds an admin-only tile and hands data to the adapter.
 * Tapping a tile either fetches a plugin token and starts one of two plugin splash screens, or
 * kills this app's "plugin" processes and asks the presenter for a jump link, which returns
 * through onAppLinkResult. Adapter positions index straight into data.
 */
package com.prirevio.yky.app.main.main.workspace

import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.prirevio.yky.YkyApplication
import com.cg.baseproject.refreshview.MaterialRefreshLayout
import com.cg.baseproject.refreshview.MaterialRefreshListener
import com.cg.baseproject.utils.ListUtils
import com.cg.baseproject.view.loading.CommonLoading
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jaredrummler.android.processes.AndroidProcesses
import com.prirevio.statistics.SCDataManagerUtils
import com.prirevio.yky.R
import com.prirevio.yky.app.main.MainJumpUtils
import com.prirevio.yky.app.main.base.XBaseFragment
import com.prirevio.yky.app.main.config.Constant
import com.prirevio.yky.app.main.network.bean.PluginSignature
import com.prirevio.yky.app.main.workspace.WorkSpaceJumpUtils
import com.prirevio.yky.app.main.workspace.adapter.WorkSpaceAdapter
import com.prirevio.yky.app.main.workspace.entity.AppLib
import com.prirevio.yky.app.main.workspace.entity.AppLink
import com.prirevio.yky.app.main.workspace.entity.AppLinkParam
import com.prirevio.yky.app.main.workspace.entity.AppTodoCount
import com.prirevio.yky.app.main.workspace.entity.GroupInfoParam
import com.prirevio.yky.common.ChannelHelper
import com.prirevio.yky.common.model.EventMessage
import com.prirevio.yky.pluginsManage.AppEnum
import com.prirevio.yky.pluginsManage.PluginApiHelper
import com.peldedor.common.user.UserMgr
import com.peldedor.yjf.PluginSplashActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkSpaceFragment : XBaseFragment<WorkSpacePresenter>(), IWorkSpaceView {

    @BindView(R.id.work_space_app_recycler_view)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.work_space_refresh)
    lateinit var mrlRefresh: MaterialRefreshLayout

    @BindView(R.id.work_space_to_search)
    lateinit var mToSearch: LinearLayout

    @BindView(R.id.work_space_to_cloud_market)
    lateinit var mToCloudMarket: LinearLayout

    private var mAdapter: WorkSpaceAdapter? = null
    /**
     * Holds only the real apps from the used groups, with no header, add or spacer tiles; it feeds
     * the editor screen and answers event 10105.
     */
    private val editorData = mutableListOf<AppLib.App>()
    /**
     * Each group becomes a header (viewType 1), its apps (viewType 3) and a spacer (viewType 0),
     * with no add tile.
     */
    private val otherData = mutableListOf<AppLib.App>()
    /**
     * Same shape as otherData, with an extra "添加" tile before each spacer.
     */
    private val usedData = mutableListOf<AppLib.App>()
    /**
     * Rebuilt by refreshView on every callback; the adapter's positions index into this list.
     */
    private val data = mutableListOf<AppLib.App>()
    /**
     * Keeps the last non-null count list, so counts survive a failed or null reload.
     */
    private var appTodoCountList = mutableListOf<AppTodoCount>()

    //启动插件的loading
    internal val mLoadingDialog: CommonLoading by lazy { CommonLoading(context) }

    // 上次点击时间
    private var lastClickTime: Long = 0L
    // 点击间隔<500ms不响应
    private val clickDelay = 500L

    override fun createPresenter(): WorkSpacePresenter {
        return WorkSpacePresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_work_space
    }

    override fun isNeedUpdateStatusBar(): Boolean {
        return false
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarView(view.findViewById(R.id.status_view)).init()

        val spanCount = 5
        val layoutManager = GridLayoutManager(this.context, spanCount)
        mRecyclerView.layoutManager = layoutManager

        mrlRefresh.setMaterialRefreshListener(object : MaterialRefreshListener() {
            override fun onRefresh(materialRefreshLayout: MaterialRefreshLayout) {
                // Refresh reloads user info first; onGetUserInfoSuccess then reloads every
                // section, and onFailed only stops the spinner.
                presenter!!.getUserInfo()
            }
        })
        mAdapter = WorkSpaceAdapter()
        mRecyclerView.adapter = mAdapter
        // The editor gets the current used and other lists as they stand, without waiting for a
        // reload.
        mAdapter?.setOnWorkSpaceBaseObserver {
            WorkSpaceJumpUtils.jumpToAppEditorActivity(activity, editorData, otherData)
        }
        mAdapter?.setOnWorkSpaceObserver(object : WorkSpaceAdapter.OnWorkSpaceObserver {

            override fun onAppClick(position: Int) {
                val currentTime = System.currentTimeMillis()
                // Example: taps at 1000 ms and 1300 ms differ by 300 < 500, so the second is
                // dropped and lastClickTime stays 1000; a tap at 1500 differs by exactly 500 and
                // goes through.
                if (currentTime - lastClickTime < clickDelay) {
                    XLog.d("fast click block")
                    return
                }
                lastClickTime = currentTime
                // Valid only while data matches the list the adapter last received, since both
                // come from refreshView.
                val item = data[position]
                // Both the category code and the display name must match, so renaming the app
                // sends it to the generic link path below.
                if (item.appCategoryCode == "20001" && "优交付" == item.appName) {
                    mLoadingDialog.showLoading()
                    XLog.d("begin start_yjf")
                    // The loading dialog is shown before this check, so this early exit has to
                    // close it again.
                    if (context == null) {
                        mLoadingDialog.closeLoading()
                        XLog.d("start yjf, ctx is null")
                        return
                    }
                    PluginApiHelper
                        .getInstance()
                        .init(context!!)
                        .getPluginToken(AppEnum.HOUSE_DELIVER, { tokenKey: String? ->
                            val intent = Intent().apply { setClass(context!!, PluginSplashActivity::class.java) }
                            intent.apply {
                                putExtra("API_ENV_KEY", ChannelHelper.getChannel(context!!))
                                putExtra("TOKEN_KEY", tokenKey)
                                putExtra("PAGE_ROUTER", "yky://app/houseDeliver")
                                XLog.d("starting_yjf")
                                context!!.startActivity(this)
                            }

                            lifecycleScope.launch {
                                delay(1000)
                                mLoadingDialog.closeLoading()
                            }
                            return@getPluginToken
                        }, { code: Int, error: Throwable?, signature: PluginSignature? ->
                            mLoadingDialog.closeLoading()
                            false
                        })
                    XLog.d("end start_yjf")

                } else if(item.appCategoryCode == "20001" && "承建商协同" == item.appName){
                    XLog.d("begin start_cjs")
                    mLoadingDialog.showLoading()
                    if (context == null) {
                        XLog.d("start cjs, ctx is null")
                        mLoadingDialog.closeLoading()
                        return
                    }
                    PluginApiHelper
                        .getInstance()
                        .init(context!!)
                        .getPluginToken(AppEnum.CONTRACTOR_COORDINATION, { tokenKey: String? ->
                            mLoadingDialog.closeLoading()
                            // Unlike the branch above, the dialog is closed as soon as the token
                            // arrives, and the delayed close below runs as well.
                            val intent = Intent().apply { setClass(context!!, com.prirevio.cjspro.PluginSplashActivity::class.java) }
                            intent.apply {
                                putExtra("API_ENV_KEY", ChannelHelper.getChannel(context!!))
                                putExtra("TOKEN_KEY", tokenKey)
                                putExtra("PAGE_ROUTER", "yky://app/houseDeliver")
                                XLog.d("starting_cjs")
                                context!!.startActivity(this)
                            }

                            lifecycleScope.launch {
                                delay(1000)
                                mLoadingDialog.closeLoading()
                            }
                            return@getPluginToken
                        }, { code: Int, error: Throwable?, signature: PluginSignature? ->
                            mLoadingDialog.closeLoading()
                            false
                        })
                    XLog.d("end start_cjs")
                }
                else {
                    // The link request carries the tapped app's uuid with operate type "1".
                    val param = AppLinkParam()
                    param.appUuid = item.appUuid
                    param.operateType = "1"

                    // Before any link is requested, every listed process whose name contains
                    // "plugin" is killed; Process.killProcess only takes effect on processes this
                    // app is allowed to kill.
                    val processes = AndroidProcesses.getRunningAppProcesses()
                    XLog.d("当前app运行的所有进程：${Gson().toJson(processes)}")
                    processes.forEach {
                        val processName = it.name
                        // 关闭插件进程
                        if (processName.contains("plugin")) {
                            XLog.d("需要关闭进程的名称：${it.name}")
                            Process.killProcess(it.pid)
                        }
                    }
                    // The answer arrives in onAppLinkResult, which performs the jump.
                    presenter!!.getJumpAppLink(param)
                }
            }

            override fun onManager(position: Int) {
                val appInfo = data[position]
                // Uses the same data index as onAppClick, so it relies on the same adapter/data
                // match.
                WorkSpaceJumpUtils.jumpToGroupManagerActivity(requireContext(), appInfo)
            }

            override fun onCreateGroup() {
                val param = GroupInfoParam()
                param.appGroupName = ""
                // A new group starts with an empty name.
                WorkSpaceJumpUtils.jumpToCreateGroupActivity(requireContext(), param, 0)
            }

            override fun onGroupSort() {
                WorkSpaceJumpUtils.jumpToGroupSortActivity(requireContext())
            }

        })
    }

    @OnClick(R.id.work_space_to_search, R.id.work_space_to_cloud_market)
    fun onClick(view: View) {
        when (view.id) {
            R.id.work_space_to_search -> {
                WorkSpaceJumpUtils.jumpToSearchActivity(activity)
            }

            R.id.work_space_to_cloud_market -> {
                // Opens the cloud market web page in the bridge activity, titled "云市场".
                MainJumpUtils.jumpToBridgeActivity(
                    activity,
                    "云市场",
                    Constant.getH5Url("/cloudmarket/appmarket"),
                    1
                )
            }
        }
    }

    override fun requestData() {
        loadWorkSpace()
    }

    /**
     * Fires three independent requests. Each callback ends in refreshView, so the grid may redraw
     * up to three times. Arrival order does not change the result, because used apps always come
     * before other apps.
     */
    private fun loadWorkSpace() {
        presenter!!.onUsedApp()
        presenter!!.onOtherApp()
        presenter?.getAppTodoCount()
    }

    /**
     * Coming back to the screen refreshes only the to-do badges, not the app lists.
     */
    override fun onResume() {
        super.onResume()
        SCDataManagerUtils.trackCustomScData("优客云", "首页", "切换工作台")
        presenter?.getAppTodoCount()
    }


    /**
     * A null or empty result still yields a placeholder section: header "常用应用", an add tile and a
     * spacer. Example: two groups of 3 and 2 apps give 5 + 4 = 9 rows in usedData and 5 entries in
     * editorData.
     */
    override fun onUsedApp(result: List<AppLib>?) {
        editorData.clear()
        usedData.clear()
        if (ListUtils.isEmpty(result)) {
            val app = AppLib.App()
            app.viewType = 1
            app.appTypeName = "常用应用"
            app.appTypeCode = ""
            app.isShowManager = false
            usedData.add(app)
            val app1 = AppLib.App()
            app1.viewType = 3
            app1.appName = "添加"
            app1.isEditorApp = true
            usedData.add(app1)
            val app2 = AppLib.App()
            app2.viewType = 0
            usedData.add(app2)

        } else {
            result!!.forEach {
                val app = AppLib.App()
                app.viewType = 1
                app.appTypeName = it.appTypeName
                app.appTypeCode = it.appTypeCode
                app.isShowManager = false
                usedData.add(app)
                it.appList?.forEach { item ->
                    item.viewType = 3
                    usedData.add(item)
                    editorData.add(item)
                }

                val app1 = AppLib.App()
                app1.viewType = 3
                app1.appName = "添加"
                app1.isEditorApp = true
                usedData.add(app1)

                val app2 = AppLib.App()
                app2.viewType = 0
                usedData.add(app2)
            }

        }
        refreshView()

    }

    /**
     * A null result leaves otherData empty. Headers show the manager control only for organisation
     * admins.
     */
    override fun onOtherApp(result: List<AppLib>?) {
        otherData.clear()
        result?.forEach {
            val app = AppLib.App()
            app.viewType = 1
            app.appTypeCode = it.appTypeCode
            app.appTypeName = it.appTypeName
            app.isShowManager = UserMgr.getInstance().isOrgAdmin()
            otherData.add(app)

            it.appList?.forEach { item ->
                item.viewType = 3
                otherData.add(item)
            }

            val app1 = AppLib.App()
            app1.viewType = 0
            otherData.add(app1)
        }
        refreshView()
    }

    /**
     * A null result is ignored and does not stop the refresh spinner.
     */
    override fun getAppTodoCountSuccess(result: MutableList<AppTodoCount>?) {
        if (result != null) {
            appTodoCountList.clear()
            appTodoCountList.addAll(result)
            refreshView()
        }
    }

    /**
     * Each call rebuilds data from scratch, so repeated calls never duplicate tiles.
     */
    private fun refreshView() {
        data.clear()
        data.addAll(usedData)
        data.addAll(otherData)
        data.forEach {
            // Linear search by uuid for each tile; a tile with no matching count gets 0.
            val appTodoCount = appTodoCountList.find { item ->
                it.appUuid == item.appUuid
            }
            it.appTodoCount = appTodoCount?.unProcessCount ?: 0
        }
        // The admin tile (viewType 2) is added after the counts are set, always as the last row.
        if (UserMgr.getInstance().isOrgAdmin()) {
            val app = AppLib.App()
            app.viewType = 2
            data.add(app)
        }
        // The same list instance goes to the adapter every time, and finishRefresh is harmless
        // when no refresh is running.
        mAdapter!!.refreshView(data)
        mrlRefresh.finishRefresh()
    }

    override fun onAppLinkResult(result: AppLink?) {
        if (result != null) {
            // A null link is ignored; requireContext throws if the fragment is no longer attached
            // when the result arrives.
            val context = requireContext()
            result.toJump(context)
        }
    }

    override fun onGetUserInfoSuccess() {
        loadWorkSpace()
    }

    override fun onFailed() {
        mrlRefresh.finishRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            1008 -> {
                //刷新常用应用
                presenter!!.onUsedApp()
            }

            1009 -> {
                //刷新其他应用
                presenter!!.onOtherApp()
            }

            1007, 1010, 1013, 1015 -> {
                //刷新全部应用
                loadWorkSpace()
            }

            // A web page asks for the apps among the user's favourites (getAppUuids) or for this
            // app's code (getAppCode).
            10105 -> event.getEventCallback()?.onCallbackData(editorData.map { it.appUuid })

            // Answers the web page's request with the app code.
            10107 -> event.getEventCallback()?.onCallbackData(YkyApplication.APP_CODE)
        }
    }

}
