package com.prirevio.yky.app.main.main.addressbook.copy

/**
 * Taps on the address book's rows.
 */
interface OnAddressListClickObserver {
    fun onExternalExternalContacts()
    fun onMyGroup()
    fun onCompany()
    fun onOrgan(organBean: OrganBean)
    fun onUser(userBean: UserBean)
}
