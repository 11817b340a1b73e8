/*
 * Result callbacks the screen implements; either argument may arrive null, so implementations must
 * handle a missing result.
 */
package com.prirevio.yky.app.main.web.selectuser.organ

import com.cg.baseproject.base.BaseView
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserEntity

interface IWebOrganUserView : BaseView {
    //获取架构成功
    fun getUserListResult(data: WebOrganUserData?)

    //获取已选择
    fun getSelectedUserListResult(data: List<SelectedUserEntity>?)
}
