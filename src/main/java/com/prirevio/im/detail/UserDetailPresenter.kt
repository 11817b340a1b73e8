/*
 * Each method sends one ImRepository request through call, which turns success into one view
 * callback and failure into dealNetError. Friend requests also call NimFriendUtil.setMyFriend
 * before the page is told.
 */
package com.prirevio.im.detail

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.cg.baseproject.request.data.BaseResponse
import com.prirevio.im.utils.nim.NimFriendUtil
import com.prirevio.repository.ImRepository
import com.prirevio.repository.bean.OperateBlackListParam
import com.prirevio.repository.bean.ReportSubmitParam
import com.prirevio.yky.base.BasePresenter
import io.reactivex.rxjava3.core.Observable

/**
 * The user detail page's calls; answers reach the page only while it is alive.
 */
class UserDetailPresenter : BasePresenter<IUserDetailView>() {

    /**
     * Either id may be left null by the caller, and both go to the request as given.
     */
    fun getUserDetail(userId: String? = null, imId: String? = null) {
        call(ImRepository.api.getUserDetail(userId, imId)) { view.getUserDetailSuccess(it) }
    }

    fun addFriend(accId: String) {
        call(ImRepository.api.addFriend(accId)) {
            // Trace: addFriend("a1") succeeds, setMyFriend("a1", true) runs, then
            // addFriendSuccess. On failure, or with no view, neither happens.
            NimFriendUtil.setMyFriend(accId, true)
            view.addFriendSuccess()
        }
    }

    fun deleteFriend(accId: String) {
        call(ImRepository.api.deleteFriend(accId)) {
            NimFriendUtil.setMyFriend(accId, false)
            view.deleteFriendSuccess()
        }
    }

    /**
     * desc names the operation for the success message.
     */
    fun operateBlackList(param: OperateBlackListParam, desc: String) {
        call(ImRepository.api.operateBlackList(param)) { view.operateBlackListSuccess(desc) }
    }

    fun getReportReasons() {
        call(ImRepository.api.getReportReasons()) { view.getReportReasonsSuccess(it) }
    }

    fun reportSubmit(param: ReportSubmitParam) {
        call(ImRepository.api.reportSubmit(param)) { view.reportSubmitSuccess() }
    }

    /**
     * Both callbacks check hasView because the answer may come after the page detached. The error
     * code and exception go unchanged to dealNetError.
     */
    private fun <T> call(observable: Observable<BaseResponse<T>>, onSuccess: (T) -> Unit) {
        ImRepository.request(observable, object : SubscriberOnNextListener<T>() {
            override fun onNext(t: T) {
                if (hasView()) {
                    onSuccess(t)
                }
            }

            override fun onError(code: Int, e: Throwable?) {
                if (hasView()) {
                    view.dealNetError(code, e)
                }
            }
        })
    }
}
