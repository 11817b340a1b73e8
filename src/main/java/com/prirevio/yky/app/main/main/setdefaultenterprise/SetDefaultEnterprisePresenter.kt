/*
 * Loads the user's enterprise list and enters an enterprise in two chained requests.
 * intoEnterprise sends the parameter; on success refreshUserInfo fetches the user, stores it in
 * UserMgr, and only then calls intoSuccess with the enterprise's uuid. A failure at any step goes
 * to dealNetError, and results are dropped when no view is attached, though storing the user does
 * not depend on a view.
 */
package com.prirevio.yky.app.main.main.setdefaultenterprise

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber
import com.peldedor.common.user.UserInfo
import com.peldedor.common.user.UserMgr
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseIntoParam
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseList
import com.prirevio.yky.base.BasePresenter
import com.prirevio.yky.network.RequestBusiness

/**
 * 描述：企业列表，进入企业（defaultFlag 1 同时设为默认企业）
 */
open class SetDefaultEnterprisePresenter : BasePresenter<ISetDefaultEnterpriseView>() {

    fun onEnterpriseList() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().api.onEnterpriseList(),
            CustomSubscriber(object : SubscriberOnNextListener<EnterpriseList>() {
                override fun onNext(result: EnterpriseList) {
                    if (hasView()) view.onEnterpriseResult(result)
                }

                override fun onError(code: Int, e: Throwable) {
                    if (hasView()) view.dealNetError(code, e)
                }
            }))
    }

    /**
     * Enters the enterprise, then keeps the user as the server now has it (the entered enterprise's
     * member) before telling the view.
     */
    fun intoEnterprise(param: EnterpriseIntoParam) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().api.intoEnterprise(param),
            CustomSubscriber(object : SubscriberOnNextListener<Any>() {
                override fun onNext(data: Any) {
                    // The view is not told here; it waits for the user refresh, so it never sees
                    // success while the old user is still stored.
                    refreshUserInfo(param.enterpriseUuid)
                }

                override fun onError(code: Int, e: Throwable) {
                    if (hasView()) view.dealNetError(code, e)
                }
            }))
    }

    private fun refreshUserInfo(enterpriseUuid: String) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().api.getUserInfo(),
            CustomSubscriber(object : SubscriberOnNextListener<UserInfo>() {
                override fun onNext(userInfo: UserInfo) {
                    // Stored before the view check, so the user is kept even if the screen has
                    // closed.
                    UserMgr.getInstance().userInfo = userInfo
                    if (hasView()) view.intoSuccess(enterpriseUuid)
                }

                override fun onError(code: Int, e: Throwable) {
                    if (hasView()) view.dealNetError(code, e)
                }
            }))
    }
}
