/*
 * Sends a route string either to a built-in module screen or to a dynamically loaded plugin.
 * toJump is the entry point. Routes listed in moduleRouter go to openModule, which fetches a token
 * and starts a splash activity directly. Other routes are matched against the plugin app list,
 * checked for updates, and then passed through openPlugin and startPlugin. startPlugin packs the
 * cached zip path, class name, part key and an extras bundle into one Bundle, and
 * startPluginProcess hands that bundle to a plugin manager created for the part key.
 */
package com.prirevio.yky.app.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.cg.baseproject.utils.ClickUtils
import com.cg.baseproject.view.loading.CommonLoading
import com.elvishew.xlog.XLog
import com.hl.shadow.pluginmanager.ProcessPluginManager2
import com.hl.utils.copyAssets2Path
import com.hl.utils.createPop
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.shadow.dynamic.host.EnterCallback
import com.prirevio.yky.common.ChannelHelper
import com.prirevio.yky.pluginsManage.AppEnum
import com.prirevio.yky.pluginsManage.PluginApiHelper
import com.prirevio.yky.pluginsManage.PluginManagerHelper
import com.prirevio.yky.pluginsManage.ShadowPluginManagerFactory
import com.prirevio.yky.pluginsManage.PrireVioShadowPluginApp
import com.prirevio.yky.pluginsManage.getAllPrireVioShadowPluginApp
import com.prirevio.yky.utils.ToastUtils
import com.peldedor.common.user.UserMgr
import com.peldedor.yjf.PluginSplashActivity
import java.io.File

object PluginHelper {

    /**
     * toJump matches these by exact equality, and openModule has one branch for each string, so a
     * route added here without a matching branch there makes the jump do nothing.
     */
    val moduleRouter = arrayOf("yky://app/houseDeliver", "yky://app/contractorCoordination")

    /**
     * A route that is not a module route and does not contain any plugin app's route does nothing
     * and shows no message.
     */
    @JvmStatic
    fun toJump(context: Context, pluginRoute: String) {
        if (moduleRouter.contains(pluginRoute)) {
            openModule(context, pluginRoute)
            return
        }
        var route = ""

        // Picks the first plugin app whose route is a substring of pluginRoute, so a route with
        // extra text after the app's route still matches; when several apps match, list order
        // decides.
        var podApp: PrireVioShadowPluginApp? = getAllPrireVioShadowPluginApp().find {
            pluginRoute.contains(it.route)
        }
        if (podApp != null) {
            route = pluginRoute
        }
        // Inside this block podApp is non-null, so route already equals the full pluginRoute,
        // which openPlugin passes on as PAGE_ROUTER.
        podApp?.also {
            PluginManagerHelper.checkPluginUpdate(
                context, it
            ) { downloadResult ->
                if (downloadResult.isSuccess) {
                    XLog.d("Thresh openPlugin")
                    openPlugin(context, it, route, downloadResult.applicationVersion)
                } else {
                    // A failed result that is still downloading is not reported, so the error
                    // toast appears only when the check has finished without success.
                    if (!downloadResult.isDownloading) {
                        ToastUtils.showError("插件校验失败")
                    }
                }
            }
        }
    }

    /**
     * The two branches differ only in the AppEnum, the splash activity class and the PAGE_ROUTER
     * value; a null context logs and returns before any loading view is shown.
     */
    private fun openModule(context: Context?, pluginRoute: String) {

        if ("yky://app/houseDeliver" == pluginRoute) {
            if (context == null) {
                XLog.d("start yjf, ctx is null")
                return
            }

            val loading = CommonLoading(context)
            loading.showLoading()
            XLog.d("begin start_yjf")
            // The loading view is closed in both callbacks, so it stays visible until the token
            // request answers one way or the other.
            PluginApiHelper.getInstance().init(context)
                .getPluginToken(
                    AppEnum.HOUSE_DELIVER,
                    {
                        val intent = Intent()
                        intent.setClass(context, PluginSplashActivity::class.java)
                        intent.putExtra("API_ENV_KEY", ChannelHelper.getChannel(context))
                        intent.putExtra("TOKEN_KEY", it)
                        intent.putExtra("PAGE_ROUTER", "yky://app/houseDeliver")
                        XLog.d("starting_yjf")
                        context.startActivity(intent)

                        // Closing one second after startActivity keeps the loading view on screen
                        // while the splash activity comes up, rather than closing it at once.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable {

                            loading.closeLoading()
                        }, 1000)
                    },
                    { _, _, _ ->
                        loading.closeLoading()
                        false
                    })
            XLog.d("end start_yjf")
        } else if ("yky://app/contractorCoordination" == pluginRoute) {
            if (context == null) {
                XLog.d("start cjs, ctx is null")
                return
            }

            val loading = CommonLoading(context)
            loading.showLoading()
            XLog.d("begin start_cjs")
            PluginApiHelper.getInstance().init(context)
                .getPluginToken(
                    AppEnum.CONTRACTOR_COORDINATION,
                    {
                        val intent = Intent()
                        intent.setClass(context, com.prirevio.cjspro.PluginSplashActivity::class.java)
                        intent.putExtra("API_ENV_KEY", ChannelHelper.getChannel(context))
                        intent.putExtra("TOKEN_KEY", it)
                        intent.putExtra("PAGE_ROUTER", "yky://app/contractorCoordination")
                        XLog.d("starting_cjs")
                        context.startActivity(intent)

                        Handler(Looper.getMainLooper()).postDelayed(Runnable {

                            loading.closeLoading()
                        }, 1000)
                    },
                    { _, _, _ ->
                        loading.closeLoading()
                        false
                    })
            XLog.d("end start_cjs")
        }
    }

    /**
     * Fetches a token for the plugin's AppEnum and then launches the plugin; a null token becomes
     * an empty string before it reaches startPlugin.
     */
    private fun openPlugin(
        context: Context,
        prireVioShadowPluginApp: PrireVioShadowPluginApp,
        route: String,
        applicationVersion: String
    ) {

        PluginApiHelper.getInstance().init(context)
            .getPluginToken(prireVioShadowPluginApp.appEnum, {
                startPlugin(context,
                    prireVioShadowPluginApp.pluginName,
                    prireVioShadowPluginApp.startActivity,
                    prireVioShadowPluginApp.partKey,
                    route,
                    applicationVersion,
                    it ?: ""
                )
            })
    }

    /**
     * When called directly without a token, it uses the one held by UserMgr instead of a freshly
     * fetched plugin token.
     */
    fun startPlugin(
        context: Context, pluginName: String,
        className: String,
        partKey: String,
        router: String,
        applicationVersion: String,
        token: String = UserMgr.getInstance().token
    ) {

        val bundle = Bundle()

        // The path comes from PluginManagerHelper's cache file for this plugin name; that is the
        // same helper that ran the update check in toJump.
        bundle.putString("pluginZipPath", getPluginZipPath(context, pluginName))

        bundle.putString("KEY_CLASSNAME", className)
        bundle.putString("KEY_PLUGIN_PART_KEY", partKey)
        // startPluginProcess reads this value back from the bundle and passes it to enter as the
        // second argument.
        bundle.putLong("KEY_FROM_ID", 1001)
        bundle.putBundle(
            "KEY_EXTRAS", bundleOf(
                "API_ENV_KEY" to ChannelHelper.getChannel(context),
                "PAGE_ROUTER" to router,
                "TOKEN_KEY" to token,
                "VERSION" to applicationVersion
            )
        )
        // The extras carry the token, so they are left out of the log
        XLog.d("开始启动插件：  ${Bundle(bundle).apply { remove("KEY_EXTRAS") }}")
        startPluginProcess(context, bundle)
    }

    /**
     * The launch runs only when the factory returns a manager and ClickUtils.isFastClick() returns
     * false; otherwise it is dropped without any message.
     */
    private fun startPluginProcess(context: Context, bundle: Bundle) {
        val partKey = bundle.getString("KEY_PLUGIN_PART_KEY")
        // The cast to ProcessPluginManager2 is used only for the log line; enter is called on the
        // uncast manager, so a manager of another type still launches.
        val manager = ShadowPluginManagerFactory.create(context, partKey)
        val pluginProcessService = manager as? ProcessPluginManager2
        XLog.d(
            "开始启动插件：  managerName = " + pluginProcessService?.pluginProcessServiceName
                    + ", ppsName = " + pluginProcessService?.pluginProcessServiceName
        )
        // isFastClick holds the negation of ClickUtils.isFastClick(), so a true value here lets
        // the launch go ahead.
        val isFastClick = !ClickUtils.isFastClick()
        XLog.d("Thresh isFastClick $isFastClick")
        if (isFastClick && manager != null) {
            manager!!.enter(context,
                bundle.getLong("KEY_FROM_ID"),
                bundle,
                object : EnterCallback {
                    // One popup is built for each launch, together with the callback object. It is
                    // set so that the back key and outside touches cannot dismiss it.
                    private val loadingPopupView: LoadingPopupView =
                        LoadingPopupView(context, 0).createPop {
                            dismissOnBackPressed(false)
                            dismissOnTouchOutside(false)
                            hasShadowBg(false)
                            isViewMode(true)
                        }

                    // The view passed in is ignored and this popup is shown instead;
                    // onEnterComplete dismisses it.
                    override fun onShowLoadingView(view: View?) {
                        XLog.d("Thresh onShowLoadingView")
                        loadingPopupView.show()
                    }

                    override fun onCloseLoadingView() {
                        XLog.d("Thresh onCloseLoadingView")
                    }

                    override fun onEnterComplete() {
                        XLog.d("Thresh onEnterComplete")
                        loadingPopupView.dismiss()
                    }

                })

        }
    }

    /**
     * Turns the cache file into the absolute path string that the Bundle carries.
     */
    private fun getPluginZipPath(context: Context, pluginName: String): String {
        return PluginManagerHelper.getPluginCacheFile(context, pluginName).absolutePath
    }

    private fun getPluginZipPathV2(context: Context, pluginName: String): String {
        val fileName = "plugins/${pluginName}.zip"
        return context.copyAssets2Path(
            fileName, File(
                context.getExternalFilesDir(null),
                fileName
            ).absolutePath
        )
    }
}
