/*
 * Shows a centred confirm popup on the shared tips layout with only the content filled in; the
 * title view is left as the layout defines it.
 */
package com.prirevio.yky.xpop

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.prirevio.yky.R

/**
 * A question to confirm: the content, cancel and confirm; confirm closes the pop and runs the
 * observer.
 */
class TipsPop(context: Context) : CenterPopupView(context) {

    private var popContent = ""
    private var observer: () -> Unit = {}

    fun setPopContent(content: String) {
        popContent = content
    }

    fun setObserver(observer: () -> Unit) {
        this.observer = observer
    }

    override fun getImplLayoutId(): Int = R.layout.pop_tips

    /**
     * The content is read once here, so setPopContent must come before the pop is shown; the
     * setters return nothing and do not chain.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvPopContent).text = popContent
        findViewById<TextView>(R.id.tvPopCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvPopSure).setOnClickListener {
            dismiss()
            observer()
        }
    }
}
