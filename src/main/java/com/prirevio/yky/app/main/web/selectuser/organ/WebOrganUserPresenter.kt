/*
 * Sends organ user lookups through the shared ZKYRequestBusiness API and hands each result or
 * failure back to the attached view. Each method builds an observable, wraps a listener in a
 * ProgressSubscriber with the given context, and passes both to toSubscribe. Success goes to a
 * view result method and errors go to dealNetError. The view is read with a safe call, so nothing
 * is delivered while no view is attached.
 */
package com.prirevio.yky.app.main.web.selectuser.organ

import android.content.Context
import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserEntity
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserParam
import com.prirevio.yky.base.BasePresenter
import com.prirevio.yky.network.ZKYRequestBusiness

class WebOrganUserPresenter : BasePresenter<IWebOrganUserView>() {

    fun getUserList(context: Context?, param: WebOrganUserParam){
        val observable = ZKYRequestBusiness.getInstance().api.getH5OrganUserData(param)
        ZKYRequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(object :
            SubscriberOnNextListener<WebOrganUserData>(){
            override fun onNext(data: WebOrganUserData?) {
                view?.getUserListResult(data)
            }

            override fun onError(code: Int, e: Throwable) {
                view?.dealNetError(code, e)
            }

        }, context))
    }

    /**
     * Wraps the given ids, which may be null, in a SelectedUserParam and fetches the matching user
     * entries by uuid.
     */
    fun getSelectedUserList(context: Context?, selectId: MutableList<String>?){
        val selectedUserParam = SelectedUserParam(selectId)
        val observable = ZKYRequestBusiness.getInstance().api.getH5UserDataByUuid(selectedUserParam)
        ZKYRequestBusiness.getInstance().toSubscribe(observable, ProgressSubscriber(object :
            SubscriberOnNextListener<MutableList<SelectedUserEntity>>(){
            override fun onNext(data: MutableList<SelectedUserEntity>?) {
                view?.getSelectedUserListResult(data)
            }

            override fun onError(code: Int, e: Throwable) {
                view?.dealNetError(code, e)
            }

        }, context))
    }
}
