/*
 * Fills the shared tips layout for account cancellation in onCreate, choosing the text and buttons
 * from the available flag, so the setters must be called before the pop is shown. setPopTitle and
 * setAvailable return the pop for chaining; setObserver returns nothing and so ends a chain.
 */
package com.prirevio.yky.xpop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prirevio.yky.R

/**
 * Cancelling the account. When it is available the user confirms it (the observer runs); when not
 * (the user still founds an enterprise) the pop only says why.
 */
class AccountCancelPop(context: Context) : CenterPopupView(context) {

    private var popTitle = ""
    private var available = false
    private var observer: () -> Unit = {}

    fun setPopTitle(title: String): AccountCancelPop {
        popTitle = title
        return this
    }

    fun setAvailable(available: Boolean): AccountCancelPop {
        this.available = available
        return this
    }

    fun setObserver(observer: () -> Unit) {
        this.observer = observer
    }

    override fun getImplLayoutId(): Int = R.layout.pop_tips

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvPopTitle).apply {
            text = popTitle
            visibility = View.VISIBLE
        }
        val content = findViewById<TextView>(R.id.tvPopContent)
        val cancel = findViewById<TextView>(R.id.tvPopCancel)
        val sure = findViewById<TextView>(R.id.tvPopSure)
        cancel.setOnClickListener { dismiss() }
        if (available) {
            content.text = "注销后，账号的全部信息将被清除且无法恢复，确定注销吗？"
            sure.text = "确定注销"
            sure.setOnClickListener {
                // The pop is dismissed before the observer runs, so the observer starts with the
                // pop already closing.
                dismiss()
                observer()
            }
        } else {
            content.text = "您是企业的创建者，请先转让或解散您创建的企业，再申请注销账号。"
            // Hiding cancel and its divider leaves one acknowledge button, which only closes the
            // pop; the observer never runs in this branch.
            cancel.visibility = View.GONE
            findViewById<View>(R.id.vPopButtonDivider).visibility = View.GONE
            sure.text = "我知道了"
            sure.setOnClickListener { dismiss() }
        }
    }
}
