/*
 * Runs the user search and reports back to the attached view: getUserList subscribes the request
 * through the shared request business with a progress subscriber tied to the given context, then
 * forwards the data or the error status.
 */
package com.prirevio.yky.app.main.web.selectuser.search

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.prirevio.yky.base.BasePresenter
import com.prirevio.yky.network.ZKYRequestBusiness

class WebSearchUserPresenter : BasePresenter<IWebSearchUserView>(){

    fun getUserList(context: Context?, param: WebSearchUserParam){
        ZKYRequestBusiness.getInstance().toSubscribe(ZKYRequestBusiness.getInstance().api.searchH5UserData(param), ProgressSubscriber(object : SubscriberOnNextListener<WebSearchUserData?>() {
            override fun onNext(t: WebSearchUserData?) {
                // The safe call skips delivery when no view is attached, and t itself may be null.
                view?.getUserListResult(t)
            }

            override fun onError(statusCode: Int, errorMessage: Throwable) {
                view?.dealNetError(statusCode, errorMessage)
            }
        }, context))
    }
}
