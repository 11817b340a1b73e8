/*
 * Shows the current company's name and a list of its organs, reusing the address-list presenter
 * and adapter. requestData asks AddressListPresenter for the organs. onAddressListOrgan wraps each
 * organ as a row and refreshes the adapter. Taps reach the adapter's observer, where only organ
 * taps do anything: they open OrganizationUserEditFragment with the organ in its arguments.
 */
package com.prirevio.yky.app.main.im.addressbook.companymanage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.base.startFragment
import com.peldedor.common.user.UserMgr
import com.prirevio.yky.R
import com.prirevio.yky.app.main.im.addressbook.addressbookmanage.OrganizationUserEditFragment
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
 * Company management for the organisation's admins: the company's organs, each opening the editing of
 * its members.
 */
class CompanyManageManageFragment : BaseFragment<AddressListPresenter>(), AddressListView {

    /**
     * Created with the fragment and attached to the recycler in initView. onAddressListOrgan
     * refills it.
     */
    private val adapter = AddressListOrganAdapter()

    override fun createPresenter() = AddressListPresenter()

    override fun getLayoutId() = R.layout.fragment_company_manage

    override fun isNeedUpdateStatusBar() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        activity?.title = "企业管理"
        // Read from UserMgr once during view setup; later organ loads do not update it.
        view.findViewById<TextView>(R.id.company_name).text = UserMgr.getInstance().currentCompany
        adapter.setObserver(object : OnAddressListClickObserver {
            override fun onExternalExternalContacts() {}

            override fun onMyGroup() {}

            override fun onCompany() {}

            // toOrgan converts the bean into the value stored under ORGAN_KEY, which the edit
            // fragment reads.
            override fun onOrgan(organBean: OrganBean) {
                startFragment(this@CompanyManageManageFragment, OrganizationUserEditFragment::class.java,
                    bundleOf(OrganizationUserEditFragment.ORGAN_KEY to organBean.toOrgan(organBean)))
            }

            override fun onUser(userBean: UserBean) {}
        })
        view.findViewById<RecyclerView>(R.id.company_organ_recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The reference is qualified with the fragment because, inside apply, adapter names
            // the RecyclerView's own property.
            adapter = this@CompanyManageManageFragment.adapter
        }
    }

    override fun requestData() {
        // requireContext throws if the fragment is not attached when data is requested.
        presenter?.getAddressListOrgan(requireContext(), "")
    }

    override fun onAddressListOrgan(result: AddressListOrgan) {
        // A null organList becomes an empty list, which clears the rows. Every organ row gets
        // viewType 3.
        adapter.refreshView(result.organList.orEmpty().map { OrganUser(organBean = it, viewType = 3) })
    }
}
