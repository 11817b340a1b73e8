/*
 * Shows organization groups, each row holding a group name and a nested list of users, and tapping
 * a user opens that user's detail screen. The outer adapter is built empty in onViewCreated, and
 * rows appear only once updateData supplies groups. Each new outer holder gets its own inner user
 * adapter. Binding a group then swaps that inner adapter's data for the group's children, so
 * reused holders keep their adapter and decoration. updateData must come after onViewCreated,
 * because the adapter is lateinit.
 */
package com.prirevio.im.addressbook.organization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.prirevio.im.R
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.User

class UserFragment : Fragment() {

    /**
     * Assigned in initOrganizationUserRecyclerview. Touching it earlier, such as an updateData
     * call before the view exists, throws UninitializedPropertyAccessException.
     */
    private lateinit var organizationUserAdapter: BaseAbstractAdapter<OrganUser>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.prirevio_im_fragment_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOrganizationUserRecyclerview()
    }

    private fun initOrganizationUserRecyclerview() {
        // Starts with an empty mutable list, and updateData later replaces its contents.
        organizationUserAdapter = object : BaseAbstractAdapter<OrganUser>(mutableListOf()) {
            override val itemLayout: Int = R.layout.prirevio_im_item_address_book_organization_user
        }
        // 创建新 Item 的 ViewHolder 时调用
        organizationUserAdapter.setOnViewHolderInitListener { viewHolder, index, item ->
            val userRecyclerView =
                viewHolder.getView(R.id.user_recyclerview) as? androidx.recyclerview.widget.RecyclerView
            // This runs once per new holder; the bind listener refreshes the inner list for each
            // item the holder shows.
            userRecyclerView?.let { rv ->
                val userData = item?.groupChildren ?: ArrayList()
                // The item may be null when the holder is created, so the inner adapter then
                // starts with an empty list until the bind listener fills it.
                initUserRecyclerView(rv, userData)
            }
        }
        // 绑定 Item 数据时调用
        organizationUserAdapter.setOnBindItemListener { viewHolder, item ->
            val userGroupName = viewHolder.getView(R.id.user_group_name) as? TextView
            userGroupName?.let {
                userGroupName.text = item?.groupName
            }
            val userRecyclerView = viewHolder.getView(R.id.user_recyclerview) as? RecyclerView
            // Generic types are erased at runtime, so the cast only checks for BaseAbstractAdapter
            // and cannot check the User type argument.
            @Suppress("UNCHECKED_CAST")
            val userAdapter = userRecyclerView?.adapter as? BaseAbstractAdapter<User>
            // A null group or null children clears the inner list rather than leaving the previous
            // group's users visible.
            userAdapter?.updateData(item?.groupChildren?.toMutableList() ?: ArrayList())
        }

        // Called from onViewCreated, after the fragment's view has been set.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.organization_user_recyclerview)
        recyclerView.adapter = organizationUserAdapter
    }

    private fun initUserRecyclerView(
        userRecyclerView: RecyclerView,
        userList: List<User>
    ) {
        val userAdapter =
            object : BaseAbstractAdapter<User>(userList.toMutableList()) {
                override val itemLayout: Int = R.layout.prirevio_im_item_organization_user
            }
        userAdapter.setOnViewHolderInitListener { viewHolder, index, item ->
            viewHolder.itemView.onClick {
                val user = viewHolder.itemView.tag as? User
                // A missing tag passes null for both ids.
                UserDetailActivity.start(
                    requireContext(),
                    imId = user?.imAccountId,
                    userId = user?.userUuid
                )
            }
        }
        userAdapter.setOnBindItemListener { viewHolder, item ->
            viewHolder.itemView.tag = item
            val userHeadUrl = viewHolder.getView(R.id.iv_user_head) as? ImageView
            userHeadUrl?.let {
                GlideUtil.loadHead(requireContext(), item?.userHeadUrl, it, null)
            }
            val userName = viewHolder.getView(R.id.user_name) as? TextView
            userName?.let {
                it.text = item?.userName
            }
            val userPosition = viewHolder.getView(R.id.user_position) as? TextView
            userPosition?.let {
                // Hidden when the position is null or empty, shown otherwise.
                it.visibleOrGone(item?.position?.isNotEmpty() == true)
                it.text = item?.position
            }
        }
        userRecyclerView.adapter = userAdapter
        // Runs once per inner RecyclerView, since this method is only called when an outer holder
        // is created, so decorations do not stack on rebinds.
        userRecyclerView.setItemDecoration(
            MarginStartDecoration(
                204,
                userRecyclerView.getColorByRes(R.color.divider_color),
                1
            )
        )
    }

    fun updateData(organUserList: List<OrganUser>?) {
        // A null list is turned into an empty one and clears every group.
        organizationUserAdapter.updateData(organUserList?.toMutableList() ?: ArrayList())
    }
}
