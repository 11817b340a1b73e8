package com.prirevio.yky.app.main.pay

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.hl.utils.GsonUtil
import com.prirevio.yky.app.main.web.entity.H5PayJson

/**
 * The cashier a web page opens for its order (extra "payJson"). No payment channel can be had in
 * this build, so the screen shows the order and nothing is paid: leaving it answers
 * RESULT_CANCELED.
 */
class OrderPayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val payJson = GsonUtil.fromJson(intent.getStringExtra("payJson"), H5PayJson::class.java)
        val message = TextView(this)
        message.gravity = Gravity.CENTER
        message.text = "订单号：${payJson?.platformOrderNumber.orEmpty()}\n暂无可用的支付方式"
        setContentView(message)
        setResult(RESULT_CANCELED)
    }
}
