/*
 * Shows one organization's users in groups: an outer list of groups, where each row holds a nested
 * list of users drawn by OrganizationUserEditAdapter. initView reads the organ from the arguments,
 * puts its name in the toolbar title and builds the outer adapter. requestData asks the presenter
 * for that organ's groups, and queryOrganUserSuccess puts them into the outer adapter. Each nested
 * adapter is made once per row view holder and only has its data replaced on bind, so recycled
 * rows keep their adapter.
 */
package com.prirevio.yky.app.main.im.addressbook.addressbookmanage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.UIKitToolbar
import com.hl.uikit.recyclerview.decoration.RecyclerViewDividerDecoration
import com.hl.utils.setItemDecoration
import com.prirevio.base.BaseFragment
import com.prirevio.repository.bean.Organ
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.User
import com.prirevio.yky.R

class OrganizationUserEditFragment : BaseFragment<AddressBookManagePresenter>(), IAddressBookManageView {

    companion object {
        const val ORGAN_KEY = "ORGAN_KEY"
    }

    /**
     * Set in initView, so queryOrganUserSuccess must not run before it or this access throws.
     */
    private lateinit var organizationUserAdapter: BaseAbstractAdapter<OrganUser>

    override fun getLayoutResId(): Int = R.layout.fragment_organization_user_edit

    private var organ: Organ? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        organ = arguments?.getParcelable(ORGAN_KEY)
        requireView().findViewById<UIKitToolbar>(R.id.uikit_toolbar)?.apply {
            setTitle(organ?.organName)
        }

        initOrganizationUserEditRecyclerview()
    }

    private fun initOrganizationUserEditRecyclerview() {
        organizationUserAdapter = object : BaseAbstractAdapter<OrganUser>(mutableListOf()) {
            override val itemLayout: Int = R.layout.item_address_book_organization_user_edit
        }.apply {

            onViewHolderInitListener = { viewHolder, viewType, item ->
                viewHolder.getView<RecyclerView>(R.id.user_recycler_view)?.let {
                    // The nested adapter starts with the item seen when the holder is created, and
                    // the bind listener below replaces its data for every bound group.
                    initUserRecyclerView(it, item?.groupChildren ?: mutableListOf())
                }
            }

            onBindItemListener = { viewHolder, item ->
                viewHolder.getView<TextView>(R.id.user_group_name)?.text = item?.groupName
                (viewHolder.getView<RecyclerView>(R.id.user_recycler_view)?.adapter as? OrganizationUserEditAdapter)
                    ?.updateData(item?.groupChildren?.toMutableList() ?: mutableListOf())
            }
        }
        requireView().findViewById<RecyclerView>(R.id.organization_user_edit_recyclerview)
            .adapter = organizationUserAdapter
    }

    private fun initUserRecyclerView(userRecyclerView: RecyclerView, userList: List<User>) {
        val organizationUserAdapter = OrganizationUserEditAdapter(userList.toMutableList())
        userRecyclerView.adapter = organizationUserAdapter
        userRecyclerView.setItemDecoration(RecyclerViewDividerDecoration().apply {
            paddingStart = 187
            paddingEnd = 58
            color = userRecyclerView.getColorByRes(R.color.divider_color)
            dividerSpace = 3
        })
    }

    override fun requestData() {
        // With no organ in the arguments, the presenter is asked with an empty uuid.
        getPresenter()?.queryOrganUser(organ?.organUuid ?: "")
    }

    override fun queryOrganUserSuccess(organUserList: MutableList<OrganUser>?) {
        // A null result becomes an empty list, which clears the groups shown.
        organizationUserAdapter.updateData(organUserList.orEmpty().toMutableList())
    }
}
