/*
 * Entry screen that a host app launches with a token and an environment key. It picks a base URL
 * from the key and initializes AppConfig with it, then finishes at once while a user-info request
 * runs in the background. On success the fetched user is stored in UserMgr and marked logged in,
 * and MainActivity is opened from the application context; on failure only a toast is shown.
 */
package com.prirevio.cjspro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.utils.android.ToastUtils
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.prirevio.cjspro.common.user.UserInfo
import com.prirevio.cjspro.common.user.UserMgr
import com.prirevio.cjspro.moudle.main.MainActivity
import com.prirevio.cjspro.network.RequestBusiness

class PluginSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //接收宿主App传递的token和环境
        val token = intent.getStringExtra("TOKEN_KEY")
        val env = intent.getStringExtra("API_ENV_KEY")
        // A null or unrecognized env value keeps this default, since the when has no else branch.
        var baseUrl = "https://test-api.example/"
        when(env){
            "EnvD" -> {
                baseUrl = "https://dev-api.example/"
            }
            "EnvT" -> {
                baseUrl = "https://test-api.example/"
            }
            "EnvR" -> {
                baseUrl = "https://api.example/"
            }
        }
        // This must run before initData, because RequestBusiness builds its cached Retrofit client
        // from AppConfig.BASE_URL on first use.
        AppConfig.init(getFilesDir().getAbsolutePath(), baseUrl, "cjsxt", true)
        initData(token)
        // Finishing here does not cancel the request, since its callbacks capture the application
        // context rather than this activity.
        finish()
    }

    private fun initData(token: String?){
        val context: Context = applicationContext
        XLog.i("宿主传递数据: token = ***\nbaseUrl =  ${AppConfig.BASE_URL}")
        // An empty or missing token skips the request entirely, so nothing is opened after this
        // activity finishes.
        if (!token.isNullOrEmpty()) {
            UserMgr.getInstance().userInfo = UserInfo().apply {
                this.token = token
            }
            //判断用户登陆状态
            RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().api.userInfo(), CustomSubscriber(object :
                SubscriberOnNextListener<UserInfo?>() {
                override fun onNext(userInfo: UserInfo?) {
                    XLog.d("【承建商协同】个人信息：${Gson().toJson(userInfo)}")
                    UserMgr.getInstance().userInfo = userInfo
                    UserMgr.getInstance().setIsLogin(true)
                    val intent = Intent(context, MainActivity::class.java)
                    // This flag is needed because startActivity is called on the application
                    // context rather than on an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }

                override fun onError(code: Int, e: Throwable) {
                    XLog.d("【承建商协同】获取用户信息失败：${e.message}")
                    ToastUtils.showShort("获取用户信息失败：${e.message}")
                }
            }))
        }
    }
}
