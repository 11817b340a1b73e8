package com.prirevio.im.utils.nim

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType

/**
 * Audio and video calls to an IM account. The IM call service is not to be had in this build, so a call
 * only tells the user it is unavailable.
 */
object NimCallUtil {

    fun startAudioVideoCall(context: Context, channelType: ChannelType, accId: String) {
        Log.i("NimCallUtil", "$channelType call to $accId requested; no IM call service in this build")
        val kind = if (channelType == ChannelType.VIDEO) "视频通话" else "语音通话"
        Toast.makeText(context, "${kind}暂不可用", Toast.LENGTH_SHORT).show()
    }
}
