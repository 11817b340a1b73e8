/*
 * Takes a callback broadcast and looks up the H5 function saved in CallBackFunctionDataStore under
 * the key the intent carries. It turns the payload into JSON and wraps it as a success or fail
 * H5Return based on the status flag, then removes the key.
 */
package com.prirevio.yky.app.main.web.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.hl.arch.web.bean.H5Return
import com.hl.arch.web.bean.NotifyCallBackFunctionData
import com.hl.utils.GsonUtil

/**
 * 接收回调广播，将结果交给已保存的 H5 回调函数并随后移除该回调
 */
object CallBackFunctionHandlerReceiver : BroadcastReceiver() {

    /**
     * 接收到广播时的处理方法
     *
     * @param context 上下文
     * @param intent 接收到的Intent
     */
    override fun onReceive(context: Context, intent: Intent?) {
        // Only the callback action is handled; null intents and other actions are ignored.
        if (intent?.action == "com.hl.arch.ACTION_CALL_BACK" && intent != null) {
            val functionKey = intent.getStringExtra("com.hl.arch.ACTION_CALL_BACK_FUNCTION_KEY")
            if (functionKey != null) {
                val function = CallBackFunctionDataStore.getCallBackFunction(functionKey)
                val callBackData =
                    intent.getSerializableExtra("com.hl.arch.ACTION_CALL_BACK_DATA_KEY") as NotifyCallBackFunctionData
                // A null payload is sent as an empty string; any other payload is serialized to
                // JSON by GsonUtil.
                val data = callBackData.data?.let { GsonUtil.toJson(it) } ?: ""
                if (callBackData.status) { //onsuccess & onFail
                    function?.onCallBack(H5Return.success(data))
                } else {
                    function?.onCallBack(H5Return.fail(data))
                }
                // The key is removed even when no function was found, so a repeated broadcast with
                // that key reaches nothing unless the function is saved again.
                CallBackFunctionDataStore.removeCallBackFunction(functionKey)
            }
        }
    }
}
