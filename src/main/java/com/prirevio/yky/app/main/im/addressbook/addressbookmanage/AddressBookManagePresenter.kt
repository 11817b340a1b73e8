/*
 * Fetches an organ's users through ImRepository and hands the list to the attached
 * IAddressBookManageView, or reports a failure through dealNetError. Both callbacks check hasView
 * first, so a response that arrives after the view has detached is ignored.
 */
package com.prirevio.yky.app.main.im.addressbook.addressbookmanage

import com.cg.baseproject.interfaces.SubscriberOnNextListener
import com.prirevio.repository.ImRepository
import com.prirevio.repository.bean.OrganUser
import com.prirevio.yky.base.BasePresenter

class AddressBookManagePresenter : BasePresenter<IAddressBookManageView>() {

    /**
     * The organ's members in groups, for editing.
     */
    fun queryOrganUser(organUuid: String) {
        ImRepository.request(ImRepository.api.queryOrganUser(organUuid), object : SubscriberOnNextListener<MutableList<OrganUser>>() {
            override fun onNext(t: MutableList<OrganUser>) {
                if (hasView()) {
                    // The list is handed over as received.
                    view.queryOrganUserSuccess(t)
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
