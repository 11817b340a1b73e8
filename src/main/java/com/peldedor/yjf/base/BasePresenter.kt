/*
 * Base for presenters tied to one UI view: attachView and detachView set and clear the view,
 * hasView checks that it is still usable, and commonSubscribe hands an Observable of BaseResponse
 * to RequestBusiness with either a progress or a plain subscriber. api is read from the shared
 * RequestBusiness when the presenter is created.
 */
package com.peldedor.yjf.base

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.peldedor.yjf.network.RequestApiInterface
import com.peldedor.yjf.network.RequestBusiness
import io.reactivex.rxjava3.core.Observable

/**
 * 业务基类
 */
abstract class BasePresenter<T : BaseUiView> {
    /**
     * Set only by attachView and cleared by detachView; it stays nullable so hasView can guard
     * asynchronous callbacks.
     */
    var view: T? = null
        private set
    protected val TAG: String = this.javaClass.simpleName

    //调用 api
    protected var api: RequestApiInterface = RequestBusiness.instance.api

    /**
     * Binds the given view to this presenter until detachView is called.
     */
    fun attachView(view: T) {
        this.view = view
    }

    /**
     * After this, hasView returns false, so later progress-type requests are no longer subscribed.
     */
    open fun detachView() {
        view = null
    }

    /**
     * 是否绑定
     */
    fun hasView(): Boolean {
        // An Activity counts only until it is destroyed, a Fragment only while it is not detached
        // and still has a context, and any other view type only while it is attached.
        if (view != null) {
            if (view is Activity) {
                if (!(view as Activity).isDestroyed) {
                    return true
                }
            } else if (view is Fragment) {
                if (!(view as Fragment).isDetached) {
                    if ((view as Fragment).context != null) {
                        return true
                    }
                }
            } else {
                if (view != null) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 绑定订阅者
     *
     * @param subscriberType             订阅者类型
     * @param subscriberOnNextListener 回调
     */
    fun <T> Observable<BaseResponse<T>>.commonSubscribe(
        subscriberType: SubscriberType,
        subscriberOnNextListener: SubscriberOnNextListener<T>
    ) {

        when (subscriberType) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // Without a live view nothing is subscribed and the listener is never called; the
                // view's currentContext is asserted non-null here before it is passed to
                // ProgressSubscriber.
                if (hasView()) {
                    RequestBusiness.instance.toSubscribe(
                        this,
                        ProgressSubscriber(subscriberOnNextListener, this@BasePresenter.view?.currentContext!!)
                    )
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                RequestBusiness.instance.toSubscribe(
                    this,
                    CustomSubscriber<T>(subscriberOnNextListener)
                )


            }
        }
    }
}
