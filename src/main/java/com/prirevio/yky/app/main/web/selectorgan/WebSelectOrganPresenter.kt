/*
 * Runs the two network requests for the organization picker and passes their results back to the
 * attached view. Each request goes through ProgressSubscriber with the given context. Results
 * arrive in onNext and are forwarded through a null-safe view reference, so nothing is delivered
 * if no view is attached. getOrganList fetches the children of param.orgOrganId.
 * getSelectedOrganList turns a list of IDs into named entries.
 */
package com.prirevio.yky.app.main.web.selectorgan

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.prirevio.yky.base.BasePresenter
import com.prirevio.yky.network.ZKYRequestBusiness

class WebSelectOrganPresenter : BasePresenter<IWebSelectOrganView>() {
    fun getOrganList(context: Context?, param: WebOrganParam) {
        ZKYRequestBusiness.getInstance().toSubscribe(ZKYRequestBusiness.getInstance().api.getH5OrganData(param), ProgressSubscriber(object : SubscriberOnNextListener<WebOrganEntity>() {
            override fun onNext(data: WebOrganEntity?) {
                view?.getOrganListResult(data)
            }

            // List-load failures are passed to the view's shared network error handling.
            override fun onError(code: Int, e: Throwable) {
                view?.dealNetError(code, e)
            }
        }, context))
    }

    fun getSelectedOrganList(context: Context?, selectId: List<String>?) {
        ZKYRequestBusiness.getInstance().toSubscribe(ZKYRequestBusiness.getInstance().api.getH5OrganDataById(SelectedOrganParam(selectId)), ProgressSubscriber(object : SubscriberOnNextListener<List<WebSelectOrganListBean>>() {
            override fun onNext(data: List<WebSelectOrganListBean>?) {
                view?.getSelectedOrganListResult(data)
            }

            // Lookup failures are ignored, so the selected strip keeps whatever it showed before.
            override fun onError(code: Int, e: Throwable) {
            }
        }, context))
    }
}
