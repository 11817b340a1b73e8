/*
 * Builds a plain vertical layout in code and fills it from two requests started together: the
 * order number goes into a text view, and each channel becomes a radio button with its PayMode as
 * the tag. The pay button is enabled by the first check. Its click reads the checked button's tag,
 * requests pay info and hands that to PaymentProvider with onPaid as the callback. onPaid either
 * closes at once or reloads the order before returning its state. Every request goes through load,
 * which subscribes a ProgressSubscriber bound to this activity.
 */
package com.prirevio.yky.app.main.pay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.hl.utils.GsonUtil
import com.prirevio.yky.app.main.pay.entity.OrderInfo
import com.prirevio.yky.app.main.pay.entity.OrderInfoParam
import com.prirevio.yky.app.main.pay.entity.PayInfoParam
import com.prirevio.yky.app.main.pay.entity.PayMode
import com.prirevio.yky.app.main.pay.entity.PayModeParam
import com.prirevio.yky.app.main.web.entity.H5PayEntity
import com.prirevio.yky.app.main.web.entity.H5PayJson
import com.prirevio.yky.common.model.EventMessage
import com.prirevio.yky.network.RequestBusiness
import io.reactivex.rxjava3.core.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pay.PaymentProvider

/**
 * The cashier a web page opens for its order (extra "payJson"): the order and its pay channels from
 * the server; the channel picked is asked for its pay info, which the channel's provider is handed.
 * Paid, it answers RESULT_OK with the order's state (PAY_RESULT); otherwise RESULT_CANCELED. The
 * page's payFinished (event 10110) closes it.
 */
class OrderPayActivity : Activity() {

    private val business = RequestBusiness.getInstance()
    private lateinit var orderParam: OrderInfoParam

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so any exit before a paid result (back press, the closing event or a failed
        // reload) reports cancelled.
        setResult(RESULT_CANCELED)
        // Registered here and unregistered in onDestroy, so the event can close this screen only
        // while it exists.
        EventBus.getDefault().register(this)
        // If parsing yields null, both order fields stay null and the requests go out with them.
        val payJson = GsonUtil.fromJson(intent.getStringExtra("payJson"), H5PayJson::class.java)
        orderParam = OrderInfoParam().apply {
            platformOrderNumber = payJson?.platformOrderNumber
            businessOrderUuid = payJson?.businessOrderUuid
        }
        val order = TextView(this)
        val channels = RadioGroup(this)
        // Disabled until a channel is checked, so the click handler can count on a checked button
        // existing.
        val pay = Button(this).apply { text = "确认支付"; isEnabled = false }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(order)
            addView(channels)
            addView(pay)
        })
        load(business.api.getOrderInfo(orderParam)) { order.text = "订单号：${it.platformOrderNumber.orEmpty()}" }
        // The channel query sends only the order number, not the business UUID.
        load(business.api.queryPayMode(PayModeParam().apply { platformOrderNumber = orderParam.platformOrderNumber })) { modes ->
            modes.forEach { mode -> channels.addView(RadioButton(this).apply { text = mode.payChannelName; tag = mode }) }
            // An empty list adds no buttons, so pay stays disabled.
            if (modes.isEmpty()) order.append("\n暂无可用的支付方式")
        }
        channels.setOnCheckedChangeListener { _, _ -> pay.isEnabled = true }
        pay.setOnClickListener {
            // The checked id is valid here because pay is only enabled after a check, and the tag
            // is the PayMode set when the buttons were made.
            val mode = findViewById<RadioButton>(channels.checkedRadioButtonId).tag as PayMode
            val param = PayInfoParam().apply {
                platformOrderNumber = orderParam.platformOrderNumber
                payChannelCode = mode.payChannelCode
            }
            // The provider calls onPaid back with a boolean.
            load(business.api.getPayInfo(param)) { info -> PaymentProvider.pay(this, info.payChannelCode, info.payParams, ::onPaid) }
        }
    }

    private fun onPaid(paid: Boolean) {
        if (!paid) {
            finish()
            return
        }
        // The order is fetched again with the same parameters, so the returned state comes from
        // the server, e.g. orderStatusCode 1 for paid; if this fetch fails, the screen stays open
        // with RESULT_CANCELED still set.
        load(business.api.getOrderInfo(orderParam)) { info: OrderInfo ->
            setResult(RESULT_OK, Intent().putExtra("PAY_RESULT", H5PayEntity().apply { orderStatusCode = info.orderStatusCode }))
            finish()
        }
    }

    private fun <T> load(request: Observable<BaseResponse<T>>, onData: (T) -> Unit) {
        business.toSubscribe(request, ProgressSubscriber(object : SubscriberOnNextListener<T>() {
            // Only onNext is overridden, so onData never runs for a failure and failures are left
            // to ProgressSubscriber.
            override fun onNext(data: T) = onData(data)
        }, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveEvent(event: EventMessage<*>) {
        if (event.code == 10110) {
            finish()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
