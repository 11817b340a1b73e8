/*
 * Callbacks the presenter uses to return the grouped user list and the details of the chosen
 * users.
 */
package com.prirevio.yky.app.main.web.selectuser

import com.cg.baseproject.base.BaseView
import com.prirevio.yky.app.main.web.selectuser.selected.SelectedUserEntity

interface IWebSelectUserView : BaseView {
    fun getUserListResult(data: List<WebUserEntity>?)

    fun getSelectedUserListResult(data: List<SelectedUserEntity>?)
}
