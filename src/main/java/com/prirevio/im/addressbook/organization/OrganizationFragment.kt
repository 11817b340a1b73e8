/*
 * Asks the presenter's getAddressListOrgan for the organ under ORGAN_UUID_KEY, and
 * onAddressListOrgan turns the answer into adapter rows. Taps come back through the observer set
 * in initView. That observer pushes either another OrganizationFragment or an
 * OrganizationUserFragment.
 */
package com.prirevio.im.addressbook.organization

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.base.startFragment
import com.prirevio.im.R
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.yky.app.main.main.addressbook.copy.AddressListOrgan
import com.prirevio.yky.app.main.main.addressbook.copy.AddressListOrganAdapter
import com.prirevio.yky.app.main.main.addressbook.copy.AddressListPresenter
import com.prirevio.yky.app.main.main.addressbook.copy.AddressListView
import com.prirevio.yky.app.main.main.addressbook.copy.OnAddressListClickObserver
import com.prirevio.yky.app.main.main.addressbook.copy.OrganBean
import com.prirevio.yky.app.main.main.addressbook.copy.OrganUser
import com.prirevio.yky.app.main.main.addressbook.copy.UserBean
import com.prirevio.yky.base.BaseFragment

/**
 * One level of the organisation below the organ given under ORGAN_UUID_KEY: its organs, then its
 * members. An organ opens its members (last stage) or the next level; a member opens the user's detail.
 */
class OrganizationFragment : BaseFragment<AddressListPresenter>(), AddressListView {

    companion object {
        const val ORGAN_UUID_KEY = "ORGAN_UUID_KEY"
    }

    private val adapter = AddressListOrganAdapter()

    override fun createPresenter() = AddressListPresenter()

    override fun getLayoutId() = R.layout.prirevio_im_fragment_organization

    override fun isNeedUpdateStatusBar() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Each level sets the host activity's title again when its view is created.
        activity?.title = "组织架构"
        adapter.setObserver(object : OnAddressListClickObserver {
            // The observer interface requires these. The rows built in onAddressListOrgan hold
            // only organs and users, so these entries stay empty.
            override fun onExternalExternalContacts() {}

            override fun onMyGroup() {}

            override fun onCompany() {}

            override fun onOrgan(organBean: OrganBean) {
                // The branches pass different arguments. A last-stage organ goes as a parcelable
                // Organ under ORGAN_KEY, which OrganizationUserFragment reads. Any other organ
                // goes as its uuid string under ORGAN_UUID_KEY, which the next
                // OrganizationFragment reads in requestData.
                if (organBean.lastStageFlag) {
                    startFragment(this@OrganizationFragment, OrganizationUserFragment::class.java,
                        bundleOf(OrganizationUserFragment.ORGAN_KEY to organBean.toOrgan(organBean)))
                } else {
                    startFragment(this@OrganizationFragment, OrganizationFragment::class.java,
                        bundleOf(ORGAN_UUID_KEY to organBean.organUuid))
                }
            }

            override fun onUser(userBean: UserBean) {
                UserDetailActivity.start(requireContext(), "", userBean.imAccountId, userBean.userUuid)
            }
        })
        view.findViewById<RecyclerView>(R.id.organization_recyclerview).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Qualified with the fragment because, inside apply, a bare adapter means the
            // RecyclerView's own property.
            adapter = this@OrganizationFragment.adapter
        }
    }

    override fun requestData() {
        presenter?.getAddressListOrgan(requireContext(), arguments?.getString(ORGAN_UUID_KEY).orEmpty())
    }

    override fun onAddressListOrgan(result: AddressListOrgan) {
        val rows = mutableListOf<OrganUser>()
        // Organs come first with view type 3, then users with view type 4, and a null list adds
        // nothing. With 2 organs and 3 users the adapter gets 5 rows: indexes 0–1 are organs and
        // 2–4 are users.
        result.organList?.forEach { rows.add(OrganUser(organBean = it, viewType = 3)) }
        result.userList?.forEach { rows.add(OrganUser(userBean = it, viewType = 4)) }
        adapter.refreshView(rows)
    }
}
