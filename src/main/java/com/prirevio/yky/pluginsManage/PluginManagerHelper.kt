/*
 * Decides whether Shadow plugins must be downloaded or updated, and downloads them into a
 * "plugins" folder under the app's external files directory. Local versions come from installing
 * each cached zip through the plugin manager and reading its config. They are sent as one request
 * through PluginApiHelper, and the remote answers are compared with checkUpdateStatus.
 * checkPluginUpdate handles one plugin: it shows an UpdateProcessPop, reports an up-to-date
 * result, or shows a toast. checkLocalAllPlugin handles every cached plugin and shows an
 * UpdateSourcePop. updateLocalPlugin and downloadRemotePlugin stream download progress, completion
 * or final failure to a callback as PluginDownloadResult objects.
 */
package com.prirevio.yky.pluginsManage

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.elvishew.xlog.XLog
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnDownloadListener
import com.hl.shadow.pluginmanager.ProcessPluginManager2
import com.hl.utils.BaseUtil
import com.tencent.shadow.core.manager.installplugin.PluginConfig
import com.tencent.shadow.dynamic.host.PluginManager
import com.prirevio.yky.app.main.network.bean.PluginCheckChildInfo
import com.prirevio.yky.app.main.network.bean.PluginCheckChildParam
import com.prirevio.yky.app.main.network.bean.PluginCheckParam
import com.prirevio.yky.app.main.network.bean.PluginLocalInfo
import com.prirevio.yky.common.model.PluginDownloadResult
import com.prirevio.yky.utils.MyDownloadFileUtil
import com.prirevio.yky.utils.ToastUtils
import com.prirevio.yky.xpop.UpdateProcessPop
import com.prirevio.yky.xpop.UpdateSourcePop
import com.prirevio.yky.xpop.XPopUtils
import java.io.File

/**
 * @Description: 插件管理类
 */
object PluginManagerHelper {


    /**
     * 下载重试次数
     */
    private const val DOWNLOAD_RETRY_COUNT = 1

    /**
     * 检查对应插件是否需要更新
     *
     * @param context
     * @param shadowPluginApp 需要检查的插件下载
     * @param isNeedToast  是否允许弹出 toast
     * @param observer <PluginDownloadResult> 下载更新结果回调
     */
    fun checkPluginUpdate(
        context: Context,
        shadowPluginApp: PrireVioShadowPluginApp,
        isNeedToast: Boolean = true,
        observer: ( PluginDownloadResult) -> Unit,
    ) {
        // 返回本地有没有这个插件
        val havePlugin = checkLocalHavePlugin(shadowPluginApp.pluginName, checkInstallPluginsUpdate())
        // 添加需要 操作的插件对象
        val shadowPluginAppList: MutableList<ShadowPluginApp> = ArrayList()
        // The remote check takes a list, so the single plugin is wrapped in a one-item list, and
        // only index 0 of the answer is read later.
        shadowPluginAppList.add(shadowPluginApp)
        // 获取本地插件的版本信息
        val pluginLocalInfo = shadowPluginApp2PluginLocalInfo(BaseUtil.app,shadowPluginApp = shadowPluginApp)

        //检测远程 所需操作插件 的状态(版本，是否启用)
        checkPluginsUpdate(true, shadowPluginAppList) { checkResults ->
            if (checkResults == null) {
                // A null list means the request failed, which is reported as isSuccess = false
                // with no download.
                val pluginDownloadResult = PluginDownloadResult()
                pluginDownloadResult.isSuccess = false
                observer(pluginDownloadResult)
                return@checkPluginsUpdate
            }
            // An empty answer is treated as success, and nothing is downloaded.
            if (checkResults.isEmpty()) {
                val pluginDownloadResult = PluginDownloadResult()
                pluginDownloadResult.isSuccess = true
                observer(pluginDownloadResult)
                return@checkPluginsUpdate
            }
            // Only the first remote entry is used; any extra entries are ignored.
            val firstCheckResult = checkResults[0]
            // havePlugin means a matching zip exists in the plugins folder, not that the plugin
            // loaded.
            if (havePlugin) {// 有本地插件
                // 判断远程插件状态
                if (firstCheckResult.status ==1) {
                    // 正常状态，查看是否需要更新
                    if (checkUpdateStatus(firstCheckResult.applicationVersion!!,
                            pluginLocalInfo.versionCode.toString())){
                        // 需要更新提示
                        val pluginCheckChildInfos = arrayListOf(firstCheckResult)
                        // The popup runs the download; only a true downloadState is forwarded, so
                        // a failed download never reaches observer from here.
                        val xPopup = UpdateProcessPop(context, true, pluginCheckChildInfos) { downloadState, xPopPluginDownloadResult ->
                            // 只在更新成功时回调结果
                            if (downloadState) {
                                observer(xPopPluginDownloadResult)
                            }
                        }
                        XPopUtils.showPop(context, xPopup, false)
                    }else{
                        // 不需要更新
                        val downloadResult = PluginDownloadResult()
                        downloadResult.isSuccess = true
                        downloadResult.isDownloading = true
                        // Reports the version that is already installed, as text.
                        downloadResult.applicationVersion = pluginLocalInfo.versionCode.toString()
                        observer(downloadResult)
                    }
                }else if (firstCheckResult.status == 0){
                    // 已经被禁用
                    if (isNeedToast){
                        // For a disabled plugin there is only an optional toast, and observer
                        // receives no result on this path, or on the deleted one.
                        ToastUtils.showShort(" 插件已经被禁用 ")
                    }

                }else if (firstCheckResult.status == -1){
                    // 已经被删除
                    if (isNeedToast){
                        ToastUtils.showShort(" 插件已经被删除 ")
                    }
                }
            } else {
                // 没有本地插件
                val pluginCheckChildInfos = arrayListOf(firstCheckResult)
                // With no local zip the popup opens whatever the remote status is, including
                // disabled or deleted values.
                val xPopup = UpdateProcessPop(context, true, pluginCheckChildInfos) { downloadState, xPopPluginDownloadResult ->
                    // 只在更新成功时回调结果
                    if (downloadState) {
                        observer(xPopPluginDownloadResult)
                    }
                }
                XPopUtils.showPop(context, xPopup, false)
            }
        }
    }


    /**
     * 获取本地已经安装的插件列表，用于检测 远程 插件状态
     *
     * @return
     */
    private fun checkInstallPluginsUpdate(): List<PrireVioShadowPluginApp> {

        // 检查本地插件
        val pluginCacheDir = getPluginCacheDir(BaseUtil.app)
        // A missing or non-directory cache folder gives an empty list, so the callers treat
        // nothing as installed.
        return if (pluginCacheDir.exists() && pluginCacheDir.isDirectory) {
            // A file is kept only if it is a .zip and its name contains the name of one of the
            // known plugins.
            val installPluginFiles: Array<File> =
                pluginCacheDir.listFiles { file ->
                    // 只保留已知插件的 zip 文件
                    getAllPrireVioShadowPluginApp().any { shadowPluginApp ->
                        file.name.contains(shadowPluginApp.pluginName) && file.extension == "zip"
                    }
                }
            // Each kept file is mapped back to the first known plugin whose name it contains; the
            // !! cannot fail because the filter above already required such a match.
            installPluginFiles.asSequence()
                .map { pluginZipFile ->
                    getAllPrireVioShadowPluginApp().find { shadowPluginApp ->
                        pluginZipFile.name.contains(shadowPluginApp.pluginName)
                    }!!
                }
                .toList()
        } else {
            emptyList()
        }
    }

    /**
     * 检查本地所有插件，有需要更新的插件时弹窗提示
     *
     * @param context
     */
    fun checkLocalAllPlugin(context: Context) {
        // Filled inside the asynchronous callback below, so it is only complete when the popup
        // decision is made.
        val needUpdatePluginList: MutableList<PluginCheckChildInfo> = ArrayList()
        //  获取已经安装的插件列表
        val installPlugins = checkInstallPluginsUpdate()
        if (installPlugins.isEmpty()) {
            // 没有可检查的插件
            return
        }
        // Builds local infos, which installs each cached zip once more to read its version.
        val checkInstallPluginsResult = installPlugins.map {
            shadowPluginApp2PluginLocalInfo(BaseUtil.app, shadowPluginApp = it)
        }.filter {
            // These two plugin names are still sent in the request, but they are missing from this
            // list, so they can never be added to the update list.
            it.pluginName != "plugin-yjf-release" && it.pluginName != "plugin-cjsxt-release"
        }
        // 判断远程插件是否需要更新
        checkPluginsUpdate(false, installPlugins) { checkResults ->
            if (!checkResults.isNullOrEmpty()) {
                // 这些插件远程有更新
                for (remotePluginInfo in checkResults) {
                    for (localInfo in checkInstallPluginsResult) {
                        // Remote and local entries are matched by code; a pair is collected only
                        // when the local version is older.
                        if (remotePluginInfo.applicationCode == localInfo.pluginCode &&
                            checkUpdateStatus(
                                remoteVersion = remotePluginInfo.applicationVersion!!,
                                localVersion = localInfo.versionCode.toString()
                            ))  {
                            needUpdatePluginList.add(remotePluginInfo)
                        }
                    }
                }
                // Nothing is shown when no plugin needs an update or when the request failed.
                if (needUpdatePluginList.size > 0) {
                    val xPopup = UpdateSourcePop(context, needUpdatePluginList)
                    XPopUtils.showPop(context, xPopup, false)
                }
            }
        }
    }

    /**
     * 检查插件是否有更新
     *
     * @param isFromIndex       是否来自 首页，因为首页传递 版本号为 null ，用于安装插件
     * @param shadowPluginApps 需要检查的 本地已经安装所有插件列表
     * @param observer <List<PluginCheckChildInfo>>  返回 是否有 需要更新 的插件
     */
    private fun checkPluginsUpdate(
        isFromIndex: Boolean,
        shadowPluginApps: List<ShadowPluginApp>,
        observer: (List<PluginCheckChildInfo>?) -> Unit
    ) {
        // Each plugin's local version is resolved here, in order, before the request is built.
        val pluginLocalInfoLists = shadowPluginApps.map {
            shadowPluginApp2PluginLocalInfo(BaseUtil.app, shadowPluginApp = it)
        }
        // All plugins go into one request, so one callback answers for the whole list.
        val param = pluginLocalInfo2CheckParam(isFromIndex, pluginLocalInfoLists)
        // PluginApiHelper is initialised with the application each time before the call.
        PluginApiHelper.instance.init(BaseUtil.app).checkPluginsUpdate(param, {
            // The error branch turns any failure into observer(null); the callers treat null as
            // failure and an empty list as "nothing remote".
            observer(null)
            true
        }) { pluginCheckChildInfoList ->
            observer(pluginCheckChildInfoList)
        }
    }


    /**
     * 检查是否为本地插件
     *
     * @param pluginName      插件名
     * @param localPlugins 本地插件列表
     * @return
     */
    private fun checkLocalHavePlugin(
        pluginName: String,
        localPlugins: List<PrireVioShadowPluginApp>?
    ): Boolean {

        // A null or empty list means the plugin is not installed.
        if (localPlugins.isNullOrEmpty()) {
            return false
        }
        // Matching is by exact pluginName; the first match ends the search.
        localPlugins.forEach {
            if (pluginName == it.pluginName) {
                return true
            }
        }

        return false
    }

    /**
     * ShadowPluginApp 对象转 PluginLocalInfo
     *
     * @param shadowPluginApp <ShadowPluginApp>
     * @return
     */
    private fun shadowPluginApp2PluginLocalInfo(
        application: Application,
        shadowPluginApp: ShadowPluginApp
    ): PluginLocalInfo {

        // The cache file name comes from appCode, not pluginName; see getPluginCacheName.
        val pluginCacheName = getPluginCacheName(shadowPluginApp.appCode)
        val pluginCacheFile: File = getPluginCacheFile(application,pluginCacheName)

        val partKey = shadowPluginApp.partKey
        // A plugin manager is created for this plugin's partKey.
        val pluginManager: PluginManager = ShadowPluginManagerFactory.create(context = application, pluginPartKey = partKey)
        var installedPlugin: PluginConfig? = null
        (pluginManager as? ProcessPluginManager2)?.let {
            if (pluginCacheFile.exists()) {
                try {
                    // The cached zip is installed only to get its PluginConfig, which holds
                    // version, UUID and UUID_NickName.
                    installedPlugin =  it.installPluginFromZip(pluginCacheFile, null)
                } catch ( e: Exception) {
                    //当前插件版本异常
                    val delete = pluginCacheFile.delete()
                    XLog.e("获取本地插件 ${shadowPluginApp.pluginName} 当前版本异常， 删除插件 == $delete",e)
                }
            }
        }
        // Without a config, versionCode falls back to 0 and the name and UUID fields stay null.
        val pluginLocalInfo = PluginLocalInfo(
            pluginName = shadowPluginApp.pluginName,
            pluginCode = shadowPluginApp.appCode,
            versionCode = installedPlugin?.version?:0,
            versionName = installedPlugin?.UUID_NickName,
            uuid = installedPlugin?.UUID,
            partKey = shadowPluginApp.partKey,
        )
        XLog.d("检查本地插件 ${shadowPluginApp.pluginName} 是否需要更新，当前版本 ：${installedPlugin?.UUID_NickName}")
        return pluginLocalInfo
    }

    /**
     * 获取 plugin 保存目录
     *
     * @param context 上下文对象
     * @return 插件保存目录
     */
    private fun getPluginCacheDir(context: Context): File {
        // All plugin zips live in one folder under the app's external files directory.
        return File(context.getExternalFilesDir(null), "plugins")
    }

    /**
     * 获取插件缓存文件
     *
     * @param context 上下文对象
     * @param pluginName 插件名称
     * @return 插件文件 File 对象
     */
    fun getPluginCacheFile(context: Context, pluginName: String): File {
        // Example: "plugin-sbxj-release" maps to plugins/plugin-sbxj-release.zip inside that
        // directory.
        return File(getPluginCacheDir(context), "$pluginName.zip")
    }

    /**
     * 不同插件 缓存文件名
     *
     * @param pluginCode
     */
    private fun getPluginCacheName(pluginCode: String): String {
        // Maps a remote or local application code to its zip base name; codes not listed fall to
        // the else branch.
        return when (pluginCode) {
            "pkg4" -> "plugin-sbxj-release"
            "pkg1" -> "plugin-bsbx-release"
            "pkg2" -> "plugin-wyjf-release"
            "pkg3" -> "plugin-yjf-release"
            "pkg8" -> "plugin-zxjf-release"
            "pkg10" -> "plugin-kcgl-release"
            "pkg12" -> "plugin-pzhc-release"
            "pkg13" -> "plugin-nygl-release"
            "pkg14" -> "plugin-fkgl-release"
            "pkg15" -> "plugin-zxgl-release"
            "pkg17" ->"plugin-visitor_invite-release"
            "pkg11" ->"plugin-zhxl-release"
            "pkg26" -> "plugin-cjsxt-release"
            "pkg27" -> "plugin-khgl-release"
            else -> ""
        }
    }

    /**
     * 检查远程插件和本地插件的版本号，返回是否需要更新
     *
     * @param remoteVersion 远程插件的版本
     * @param localVersion  本地插件的版本
     * @return 是否需要更新
     */
    internal fun checkUpdateStatus(remoteVersion: String, localVersion: String): Boolean {
        // 按数值比较（无法解析为数字时按字符串比较），本地版本小于远程版本时需要更新
        val remote = remoteVersion.toLongOrNull()
        // If both strings parse as Long, they are compared as numbers.
        val local = localVersion.toLongOrNull()
        // Otherwise they are compared as strings. For example, local "1.9.0" and remote "1.10.0"
        // give false, because the character '9' sorts after '1'.
        return if (remote != null && local != null) local < remote else localVersion < remoteVersion
    }


    /**
     * PluginLocalInfo 转 PluginCheckParam
     * @param isFromIndex          是否来自 首页，首页传一个 null 过去 ，用于安装指定插件
     * @param pluginLocalInfoLists <PluginLocalInfo> 需要检查的 插件
     * @return
     */
    private fun pluginLocalInfo2CheckParam(
        isFromIndex: Boolean,
        pluginLocalInfoLists: List<PluginLocalInfo>
    ): PluginCheckParam {

        // Builds one child entry per local plugin, in the same order as the input list.
        val param = PluginCheckParam()
        val pluginCheckChildParams = ArrayList<PluginCheckChildParam>()
        for (pluginLocalInfo in pluginLocalInfoLists) {
                // appCode and appVersion are fixed values, the same for every entry.
                val pluginCheckChildParam = PluginCheckChildParam().apply {
                    appCode = "yky"
                    appVersion = "6.16.7"
                    applicationCode = "${pluginLocalInfo.pluginCode}"
                    // The version is the local versionCode as text, so a plugin that is not
                    // installed sends "0".
                    applicationVersion = "${pluginLocalInfo.versionCode}"
                }
                // The version is replaced with "0.0.0" only for home-page requests whose version
                // text is "null" or null.
                if (isFromIndex && ("null" == pluginCheckChildParam.applicationVersion || pluginCheckChildParam.applicationVersion == null)) {
                    pluginCheckChildParam.applicationVersion = "0.0.0"
                }
                pluginCheckChildParams.add(pluginCheckChildParam)
        }
        param.applications = pluginCheckChildParams
        return param
    }

    /**
     * 更新插件
     * @param isNeedToast      是否允许弹出 toast
     * @param pluginRemoteInfo // 远程 插件信息
     * @param observer   // 更新结果
     */
    fun updateLocalPlugin(
        isNeedToast: Boolean,
        pluginRemoteInfo: PluginCheckChildInfo,
        observer: (pluginDownloadResult: PluginDownloadResult?) -> Unit
    ) {

        // If there is no download URL, the call stops at once with observer(null) and an optional
        // error toast.
        val downloadUrl: String = pluginRemoteInfo.downloadUrl ?: run {
            if (isNeedToast){
                ToastUtils.showError("插件下载地址有误")
            }
            observer(null)
            return
        }
        // 获取插件缓存文件名
        val pluginCacheName = getPluginCacheName(pluginRemoteInfo.applicationCode)
        // Passes download index 1 and a retry count of 1 by position, and saves to the zip name
        // that getPluginCacheName gives for the remote code.
        downloadRemotePlugin(
            isNeedToast = isNeedToast,
            1,
            downloadUrl = downloadUrl,
            getPluginCacheFile(BaseUtil.app,pluginCacheName),
            1,
            pluginRemoteInfo.applicationVersion
        ) { remotePluginDownloadInfo ->
            observer(remotePluginDownloadInfo)
        }
    }

    /**
     * 直接从远程下载对应的插件
     *
     * @param downLoadIndex    UpdateKind  内部 属性
     * @param downloadUrl      下载地址
     * @param pluginCacheFile  保存地址
     * @param downloadRetryCount       下载重试次数
     * @param applicationVersion 远程插件版本号
     * @param observer 下载回调
     */
    internal fun downloadRemotePlugin(
        isNeedToast:Boolean,
        downLoadIndex: Int,
        downloadUrl: String,
        pluginCacheFile: File,
        downloadRetryCount: Int = DOWNLOAD_RETRY_COUNT,
        applicationVersion: String,
        observer: (remotePluginDownloadInfo: PluginDownloadResult) -> Unit
    ) {
        // A mutable copy is shared by all listener callbacks; onStart lowers it, onComplete clears
        // it, and onError reads it to decide whether to retry.
        var downloadRetryCount = downloadRetryCount
        // The download is tied to the application-wide lifecycle rather than to a screen.
        val applicationLifecycle = ApplicationLifecycle.getInstance() as LifecycleOwner
        val path = pluginCacheFile.absolutePath
        // Saves straight to the cache path that shadowPluginApp2PluginLocalInfo reads later.
        MyDownloadFileUtil.startDownLoad(applicationLifecycle, downloadUrl, path, null,
            object : OnDownloadListener {
                override fun onStart(file: File?) {
                    XLog.i("开始下载插件")
                    // The "start" toast appears only when the count is 1 as the download starts.
                    if (downloadRetryCount == 1){
                        if (isNeedToast){
                            ToastUtils.showShort("开始下载插件")
                        }
                    }
                    // Example: a count of 1 drops to 0 here, so an error after this point takes
                    // the final-failure branch; an error before onStart still sees 1 and retries.
                    downloadRetryCount--
                }

                // Each progress tick sends isSuccess = false and isDownloading = true with the
                // current percentage.
                override fun onProgress(file: File?, progress: Int) {
                    XLog.d("正在下载插件 ------> $progress")
                    val pluginDownloadResult = PluginDownloadResult(
                        isSuccess = false,
                        index = downLoadIndex,
                        progress = progress,
                        file = null,
                        msg = "正在下载插件",
                        applicationVersion = applicationVersion,
                        isDownloading = true,
                    )
                    observer(pluginDownloadResult)
                }

                override fun onComplete(file: File?) {
                    XLog.d("插件下载完成")
                    // Clearing the count means a later onError cannot start a retry.
                    downloadRetryCount = 0
                    val pluginDownloadResult = PluginDownloadResult(
                        isSuccess = true,
                        index = downLoadIndex,
                        progress = 100,
                        file = file,
                        msg = "插件下载完成",
                        applicationVersion = applicationVersion,
                        isDownloading = false,
                    )
                    observer(pluginDownloadResult)
                }

                override fun onError(file: File?, e: Exception?) {
                    // A retry starts a fresh download with the remaining count and the same
                    // observer, so the observer can see progress from more than one attempt.
                    if (downloadRetryCount > 0) {
                        XLog.d("插件下载出错（重试）", e)
                        downloadRemotePlugin(isNeedToast,downLoadIndex, downloadUrl, pluginCacheFile, downloadRetryCount,
                            applicationVersion, observer
                        )
                    } else {
                        XLog.e("插件下载出错（结束）", e)
                        // 下载失败，要取消 对话框
                        if (isNeedToast){
                            ToastUtils.showError("插件下载出错")
                        }
                        // Final failure is marked with index -1, progress 0 and no file, and the
                        // error toast is shown only when isNeedToast is set.
                        val pluginDownloadResult = PluginDownloadResult(
                            isSuccess = false,
                            index = -1,
                            progress = 0,
                            file = null,
                            msg = "正在下载插件",
                            applicationVersion = applicationVersion,
                            isDownloading = false,
                        )
                        observer(pluginDownloadResult)
                    }
                }

                override fun onEnd(file: File?) {

                }
            })

    }
}
