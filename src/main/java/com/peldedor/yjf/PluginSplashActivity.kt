/*
 * Serves as the entry screen when the module is launched by another app: it reads a token, route,
 * environment code and version from the launching intent, points AppConfig at the matching API
 * base URL and stores the token as a logged-in user in UserMgr. With a token present, it loads the
 * user's profile and permissions on an IO thread. Then, on the main thread, it posts an EventBus
 * event and routes to a web page or MainActivity based on the route string. finish is called at
 * the end of onCreate without waiting for that request.
 */
package com.peldedor.yjf

import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.BaseRequestBusiness
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.utils.ListUtils
import com.elvishew.xlog.XLog
import com.hl.uikit.ToastUtils
import com.hl.utils.UrlParamUtil
import com.peldedor.yjf.controler.UserPermisionMgr
import com.peldedor.yjf.model.dao.UserPermisionTab
import com.peldedor.yjf.model.eventbus.EventMessage
import com.peldedor.yjf.network.RequestBusiness
import com.peldedor.yjf.ui.main.MainActivity
import com.peldedor.yjf.ui.web.WebViewActivity
import com.peldedor.yjf.user.UserInfo
import com.peldedor.yjf.user.UserMgr
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class PluginSplashActivity : AppCompatActivity() {
    /**
     * Stays true unless the user-info response arrives with a code other than CODE_SUCCESS, and is
     * passed to MainActivity as the isPermission extra.
     */
    private var isPermission = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val token = intent.getStringExtra("TOKEN_KEY")
        val routerPath = intent.getStringExtra("PAGE_ROUTER") ?: ""
        // A missing code defaults to EnvR, and a code outside the five cases below keeps the
        // release URL from the initial value, so "EnvX" also gives the release URL.
        val env = intent.getStringExtra("API_ENV_KEY") ?: "EnvR"
        val version = intent.getStringExtra("VERSION") ?: ""
        // 根据env，配置baseUrl
        var baseUrl = "https://api.example/"
        when (env) {
            "EnvD" -> {
                baseUrl = "https://dev-api.example/"
            }

            "EnvT" -> {
                baseUrl = "https://test-api.example/"
            }

            "EnvUat" -> {
                baseUrl = "http://203.0.113.10:8003/"
            }

            "EnvP" -> {
                baseUrl = "http://10.194.68.14:8001/"
            }

            "EnvR" -> {
                baseUrl = "https://api.example/"
            }
        }


        AppConfig.init(filesDir.absolutePath, baseUrl, "yjf", true)
        // The token is shown as asterisks whenever it is non-empty, and only a null or empty token
        // is printed as it is.
        XLog.e("优交付插件：\ntoken = " + (if (token.isNullOrEmpty()) token else "******") + "\nrouter = " + routerPath + "\nbaseUrl =  " + baseUrl + "\nversion =  " + version)

        // Without a token nothing is stored and no request starts, so the user only sees a toast
        // before the screen closes.
        if (!token.isNullOrEmpty()) {
            val userInfo = UserInfo()
            userInfo.token = token
            UserMgr.getInstance().userInfo = userInfo
            UserMgr.getInstance().setIsLogin(true)
            getUserInfo(routerPath, version)
        } else {
            ToastUtils.show("应用授权失败")
        }

        finish()
    }


    /**
     * The Retrofit call is run with execute inside Observable.create on an IO thread, so it blocks
     * that thread rather than the UI. The emitter sends true even when the body or its data is
     * null, so navigation still happens when nothing was loaded, but an exception thrown by the
     * call goes to the error path and skips onNext.
     */
    fun getUserInfo(router: String, version: String) {
        io.reactivex.rxjava3.core.Observable.create(io.reactivex.rxjava3.core.ObservableOnSubscribe { emitter: io.reactivex.rxjava3.core.ObservableEmitter<Boolean> ->
            val mUserInfoCall = RequestBusiness.instance.api
                .requestUserInfo(UserMgr.getInstance().projectId)
            val mUserInfo = mUserInfoCall.execute().body()

            if (mUserInfo != null) {
                val code = mUserInfo.code
                XLog.e("errorCode = $code")
                isPermission = code == BaseRequestBusiness.CODE_SUCCESS
                mUserInfo.data?.let { it ->
                    XLog.e("用户 module == " + it.userModuleList)
                    // Reads UserMgr's current userInfo, copies the profile fields into it, sets
                    // both busProjectId and projectId from the same response value, stores it back
                    // and hands the full data to UserPermisionMgr.
                    val userInfo = UserMgr.getInstance().userInfo
                    userInfo.orgUserId = it.orgUserId
                    userInfo.userName = it.userName
                    userInfo.userLoginName = it.userLoginName
                    userInfo.userOrganName = it.userOrganName
                    userInfo.busProjectId = it.busProjectId
                    userInfo.projectId = it.busProjectId
                    userInfo.projectName = it.projectName
                    userInfo.userHeadImage = it.userHeadImage
                    userInfo.userPostName = it.userPostName
                    userInfo.userModuleList = it.userModuleList
                    userInfo.moduleCodeList = it.moduleCodeList
                    userInfo.userModuleList = it.userModuleList
                    userInfo.confPhoto = it.confPhoto
                    UserMgr.getInstance().userInfo = userInfo
                    UserPermisionMgr.getInstance().setData(it)
                }
            }
            emitter.onNext(true)
            emitter.onComplete()
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CustomSubscriber<Boolean>(object : SubscriberOnNextListener<Boolean>() {
                // Runs on the main thread after the IO work has completed, and the event is posted
                // before navigation starts.
                override fun onNext(o: Boolean) {
                    EventBus.getDefault()
                        .post(EventMessage(10022, true))
                    jump2RoutePage(router, version)
                }
            }))
    }

    /**
     * Returns the clickCount of the first tab whose moduleCode matches, or 0 when the list is
     * empty or nothing matches.
     */
    private fun getClickCount(
        userPermisionTabs: List<UserPermisionTab>,
        moduleCode: Int
    ): Int {
        if (ListUtils.isNotEmpty<UserPermisionTab>(userPermisionTabs)) {
            for (i in userPermisionTabs.indices) {
                if (userPermisionTabs[i].moduleCode == moduleCode) {
                    return userPermisionTabs[i].clickCount
                }
            }
        }
        return 0
    }


    /**
     * Only a route containing the houseDeliver path does anything, and any other route is ignored.
     * The url query parameter is read from the route: when it is not blank, the web view opens it,
     * and otherwise MainActivity starts with the permission flag and the version.
     */
    private fun jump2RoutePage(routerPath: String, version: String) {
        //跳转路由界面
        if (routerPath.contains("yky://app/houseDeliver")) {
            val url = UrlParamUtil.getOneParameter(routerPath, "url")

            if (!url.isBlank()) {
                WebViewActivity.jumpToWebView(this, url, "")
            } else {
                val intent = Intent(this@PluginSplashActivity, MainActivity::class.java)
                intent.putExtra("isPermission", isPermission)
                intent.putExtra("version", version)

                startActivity(intent)
            }
        }

    }


}
