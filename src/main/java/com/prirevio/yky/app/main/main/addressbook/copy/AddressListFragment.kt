/*
 * Shows the address-book home screen. It has a search bar that only opens a user search screen,
 * and a list built from the presenter's result. requestData asks the presenter for organizations
 * and users, and the presenter answers through onAddressListOrgan. That method rebuilds a flat
 * list of typed rows and hands it to the adapter. Row taps come back through the observer set in
 * initView and open the matching screen. A sticky event with code 10004 runs the same request
 * again.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ktx.fitsStatusBarView
import com.hl.arch.base.startFragment
import com.hl.uikit.search.UIKitSearchBar
import com.prirevio.im.addressbook.organization.OrganizationFragment
import com.prirevio.im.addressbook.organization.OrganizationUserFragment
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.im.mygrouplist.MyGroupListActivity
import com.prirevio.im.search.user.UserSearchFragment
import com.prirevio.yky.R
import com.prirevio.yky.app.main.im.addressbook.companymanage.CompanyManageManageFragment
import com.prirevio.yky.base.BaseFragment
import com.prirevio.yky.common.model.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressListFragment : BaseFragment<AddressListPresenter>(), AddressListView {

    private var searchBar: UIKitSearchBar? = null
    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: AddressListOrganAdapter? = null
    private lateinit var data: MutableList<OrganUser>

    override fun createPresenter(): AddressListPresenter {
        return AddressListPresenter()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        fitsStatusBarView(view.findViewById<View>(R.id.status_view))
        searchBar = view.findViewById(R.id.search_bar)
        // Gaining focus never starts typing here: focus is dropped at once and the search fragment
        // is opened, so the bar works like a button.
        searchBar?.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                searchBar?.clearFocus()
                startFragment(this, UserSearchFragment::class.java)
            }
        }

        // onAddressListOrgan clears and refills this list, so it must be created here before any
        // result arrives; reading a lateinit before it is set throws.
        data = arrayListOf()
        mRecyclerView = view.findViewById(R.id.organ_user_recycler_view)
        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = AddressListOrganAdapter().apply {
            setObserver(object : OnAddressListClickObserver {
                override fun onExternalExternalContacts() {
                    startFragment(this@AddressListFragment, MyFriendFragment::class.java)
                }

                override fun onMyGroup() {
                    MyGroupListActivity.start(this@AddressListFragment.context)
                }

                override fun onCompany() {
                    startFragment(this@AddressListFragment, CompanyManageManageFragment::class.java)
                }

                // A flagged organization opens the user list and passes the whole converted
                // organization under "ORGAN_KEY". Any other organization opens the organization
                // screen and passes only its uuid under "ORGAN_UUID_KEY".
                override fun onOrgan(organBean: OrganBean) {
                    if (organBean.lastStageFlag) {
                        val bundle = bundleOf("ORGAN_KEY" to organBean.toOrgan(organBean))
                        startFragment(
                            this@AddressListFragment,
                            OrganizationUserFragment::class.java,
                            bundle
                        )
                    } else {
                        val bundle = bundleOf("ORGAN_UUID_KEY" to organBean.organUuid)
                        startFragment(
                            this@AddressListFragment,
                            OrganizationFragment::class.java,
                            bundle
                        )
                    }
                }

                override fun onUser(userBean: UserBean) {
                    UserDetailActivity.start(
                        this@AddressListFragment.requireContext(),
                        "",
                        userBean.imAccountId,
                        userBean.userUuid
                    )
                }

            })
        }
        mRecyclerView?.adapter = mAdapter
    }

    override fun onPause() {
        super.onPause()
        // The !! relies on initView having set searchBar. Clearing focus on pause means the bar is
        // not still focused when this screen shows again.
        searchBar!!.clearFocus()
    }

    override fun requestData() {
        // The presenter reports back through onAddressListOrgan.
        presenter?.getAddressListOrgan(requireContext(), "")
    }

    /**
     * Because the subscription is sticky, a 10004 event posted before this fragment registered is
     * still delivered and triggers a reload. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveEvent(event: EventMessage<*>) {
        when (event.code) {
            10004 -> {
                presenter?.getAddressListOrgan(requireContext(), "")
            }
            else -> {
            }
        }
    }

    override fun onAddressListOrgan(result: AddressListOrgan) {
        // The order gives a fixed head, then the organizations, a divider and the users. With 2
        // organizations and 1 user you get divider, 0, divider, 1, divider, 2, organ, organ,
        // divider, user, which is 10 rows. Null lists add no rows, but the six head rows and the
        // last divider remain.
        data.clear()
        // viewType 5 is a divider row between the sections
        data.add(OrganUser(viewType = 5))
        data.add(OrganUser(viewType = 0))
        data.add(OrganUser(viewType = 5))
        data.add(OrganUser(viewType = 1))
        data.add(OrganUser(viewType = 5))
        data.add(OrganUser(viewType = 2))
        result.organList?.forEach {
            data.add(OrganUser(viewType = 3).apply {
                organBean = it
            })
        }
        data.add(OrganUser(viewType = 5))
        result.userList?.forEach {
            data.add(OrganUser(viewType = 4).apply {
                userBean = it
            })
        }
        // The adapter keeps this same list object, so the clear() on the next result also changes
        // what it holds. refreshView then redraws.
        mAdapter?.refreshView(data)
    }

    override fun getLayoutId() = R.layout.fragment_address_list

    override fun isNeedUpdateStatusBar() = false

    override fun isUseEventBus() = true
}
