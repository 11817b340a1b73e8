/*
 * onNext is inherited unchanged, so the dialog stays up until onComplete or onError dismisses it.
 */
package com.prirevio.yky.app.main.network.subscriber

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Looper
import com.cg.baseproject.utils.android.DialogUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * A MyCustomSubscriber that shows a progress dialog over an activity while the request runs;
 * cancelling the dialog drops the request.
 */
class MyProgressSubscriber<T : Any>(listener: MySubscriberOnNextListener<T>, private val context: Context?) :
    MyCustomSubscriber<T>(listener) {

    private var dialog: Dialog? = null

    override fun onSubscribe(d: Disposable) {
        // A non-activity context, a finishing activity or a call off the main thread gets no
        // dialog, but the request still runs.
        if (context is Activity && !context.isFinishing && Looper.myLooper() == Looper.getMainLooper()) {
            dialog = DialogUtils.createProgressDiaolg(context, "加载中...", true).apply {
                // Disposing stops later callbacks, so after a cancel neither onComplete nor
                // onError runs.
                setOnCancelListener { d.dispose() }
                show()
            }
        }
    }

    override fun onError(e: Throwable) {
        dismiss()
        super.onError(e)
    }

    override fun onComplete() {
        dismiss()
    }

    private fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        // Clearing the field makes a second dismiss do nothing.
        dialog = null
    }
}
