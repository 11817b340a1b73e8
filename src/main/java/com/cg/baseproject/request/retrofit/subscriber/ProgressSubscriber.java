/*
 * Adds a cancelable progress dialog to CustomSubscriber: the dialog opens when the subscription
 * starts and closes on error or completion, and cancelling it disposes of the request. Without an
 * activity context, or when subscribed off the main thread, no dialog appears and the class
 * behaves like CustomSubscriber.
 */
package com.cg.baseproject.request.retrofit.subscriber;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.utils.android.DialogUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A CustomSubscriber that, given an activity, shows a progress dialog while the request runs; cancelling it drops the request.
 */
public class ProgressSubscriber<T> extends CustomSubscriber<T> {

    private final Context context;
    private Dialog dialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener) {
        this(listener, null);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        super(listener);
        this.context = context;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        super.onSubscribe(d);
        // The dialog is shown only from an activity that isn't finishing and only on the main
        // thread; otherwise dialog stays null and dismiss does nothing.
        if (context instanceof Activity && !((Activity) context).isFinishing()
                && Looper.myLooper() == Looper.getMainLooper()) {
            dialog = DialogUtils.createProgressDiaolg(context, "加载中...", true);
            // Disposing stops the request, so neither onNext, onError nor onComplete follows and
            // the listener hears nothing.
            dialog.setOnCancelListener(dialogInterface -> d.dispose());
            dialog.show();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        dismiss();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismiss();
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared so that a second end event finds nothing to close.
        dialog = null;
    }
}
