/*
 * Receives one level of the address book once its request succeeds.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

import com.cg.baseproject.base.BaseView

interface AddressListView : BaseView {
    fun onAddressListOrgan(result: AddressListOrgan)
}
