/*
 * Runs the screen's two network requests through ZKYRequestBusiness, wrapping each one in a
 * ProgressSubscriber bound to the given context. Data from a successful request goes to the
 * matching view callback, and errors go to dealNetError. Both calls use view?., so they are
 * skipped when view is null.
 */
package com.prirevio.yky.app.main.web.selectuser

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserEntity
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserParam
import com.prirevio.yky.base.BasePresenter
import com.prirevio.yky.network.ZKYRequestBusiness

class WebSelectUserPresenter : BasePresenter<IWebSelectUserView>() {
    /**
     * The param carries the contractor ID and organ-nature filter, which the activity copies from
     * the request.
     */
    fun getUserList(context:Context?,  param:WebUserParam) {
        val observable = ZKYRequestBusiness.getInstance().api.getH5UserData(param)
        ZKYRequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(object : SubscriberOnNextListener<List<WebUserEntity>>() {
            override fun onNext(data: List<WebUserEntity>?) {
                view?.getUserListResult(data)
            }

            override fun onError(code: Int, e: Throwable) {
                view?.dealNetError(code, e)
            }
        }, context))
    }
    fun getSelectedUserList(context:Context?,  selectId:MutableList<String>?) {
        // The IDs are wrapped in SelectedUserParam. The activity passes orgUsrUuid values here.
        val observable = ZKYRequestBusiness.getInstance().api.getH5UserDataByUuid(SelectedUserParam(selectId))
        ZKYRequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(object : SubscriberOnNextListener<MutableList<SelectedUserEntity>>() {
            override fun onNext(data: MutableList<SelectedUserEntity>?) {
                view?.getSelectedUserListResult(data)
            }

            override fun onError(code: Int, e: Throwable) {
                view?.dealNetError(code, e)
            }
        }, context))
    }
}
