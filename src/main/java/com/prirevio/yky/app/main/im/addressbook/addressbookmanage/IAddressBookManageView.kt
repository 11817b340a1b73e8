/*
 * Receives AddressBookManagePresenter's organ-user list; the list parameter is nullable.
 */
package com.prirevio.yky.app.main.im.addressbook.addressbookmanage

import com.cg.baseproject.base.BaseView
import com.prirevio.repository.bean.OrganUser

interface IAddressBookManageView : BaseView {
    fun queryOrganUserSuccess(organUserList: MutableList<OrganUser>?)
}
