/*
 * The user detail page as UserDetailPresenter sees it: one callback per successful request, called
 * only while the view is attached. Failures go to BaseView's dealNetError instead.
 */
package com.prirevio.im.detail

import com.cg.baseproject.base.BaseView
import com.prirevio.repository.bean.ReportReason
import com.prirevio.repository.bean.UserDetailBean

interface IUserDetailView : BaseView {
    fun getUserDetailSuccess(data: UserDetailBean)
    fun updateUserInfoSuccess()
    fun addFriendSuccess()
    fun deleteFriendSuccess()
    fun operateBlackListSuccess(operateDesc: String)
    fun getReportReasonsSuccess(reportReasons: List<ReportReason>?)
    fun reportSubmitSuccess()
}
