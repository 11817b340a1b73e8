/*
 * Issues the two organ requests through ZKYRequestBusiness, each wrapped in a ProgressSubscriber
 * built with the given context. Results and errors are forwarded to the attached view through safe
 * calls. If no view is attached when a response arrives, it is dropped.
 */
package com.prirevio.yky.app.main.web.selectorgan.search

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.prirevio.yky.app.main.web.selectorgan.SelectedOrganParam
import com.prirevio.yky.app.main.web.selectorgan.WebSelectOrganListBean
import com.prirevio.yky.base.BasePresenter
import com.prirevio.yky.network.ZKYRequestBusiness

/**
 * @用途: 搜索presenter
 */
class WebSearchOrganPresenter: BasePresenter<IWebSearchOrganView>() {

    /**
     * Sends the whole param, keyword and filters, as the search request.
     */
    fun getOrganList(context: Context?, param: WebSearchOrganParam){
        ZKYRequestBusiness.getInstance().toSubscribe(ZKYRequestBusiness.getInstance().api.searchH5OrganData(param),
                ProgressSubscriber(object : SubscriberOnNextListener<WebSearchOrganData>() {
                    override fun onNext(data: WebSearchOrganData?) {
                        view?.getOrganListResult(data)
                    }

                    override fun onError(code: Int, e: Throwable) {
                        view?.dealNetError(code, e)
                    }
                }, context))
    }

    /**
     * Wraps the ids in SelectedOrganParam to fetch their display details. A null result is passed
     * on unchanged, and the view ignores it.
     */
    fun getSelectedOrganList(context: Context?, selectId: List<String>?){
        ZKYRequestBusiness.getInstance().toSubscribe(ZKYRequestBusiness.getInstance().api.getH5OrganDataById(SelectedOrganParam(selectId)),
            ProgressSubscriber(object : SubscriberOnNextListener<List<WebSelectOrganListBean>>() {
                override fun onNext(data: List<WebSelectOrganListBean>?) {
                    view?.getSelectedOrganListResult(data)
                }

                override fun onError(code: Int, e: Throwable) {
                    view?.dealNetError(code, e)
                }
            }, context))
    }
}
