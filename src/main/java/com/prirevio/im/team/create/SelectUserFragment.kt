/*
 * Shows organization groups as an outer list whose rows each hold an inner checkbox list of users,
 * so the user can pick team members. What a tap does depends on whether the parent fragment is
 * CreateTeamFragment. If it is, choices go to TeamUtils and a RefreshCreateTeamData event is
 * posted. If not, they are kept in a local temporary list seeded from TeamUtils.getUserList() when
 * the fragment is constructed. Inner adapters are stored by group name so outside callers can
 * redraw rows after selections change. updateData needs the view to be created first, because the
 * group adapter is only assigned in onViewCreated.
 */
package com.prirevio.im.team.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.recyclerview.decoration.MarginStartDecoration
import com.hl.utils.GlideUtil
import com.hl.utils.setItemDecoration
import com.hl.utils.showShortToast
import com.prirevio.im.BusEvent
import com.prirevio.im.R
import com.prirevio.im.team.TeamUserBean
import com.prirevio.im.team.TeamUtils
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.bean.User
import org.greenrobot.eventbus.EventBus

class SelectUserFragment : Fragment() {
    private lateinit var userGroupAdapter: BaseAbstractAdapter<OrganUser>
    /**
     * New list holding the entries TeamUtils returned at construction; later TeamUtils changes are
     * not seen unless setTempTeamUserList is called.
     */
    private val tempTeamUserList = mutableListOf<TeamUserBean>().apply {
        addAll(TeamUtils.getUserList())
    }

    /**
     * Keyed by group name. A later group with the same name overwrites the earlier entry, and
     * groups with a null name are never stored, so refresh and refreshItemDataCheckByImId skip
     * them.
     */
    private val userAdapterMap = HashMap<String, BaseAbstractAdapter<User>>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.prirevio_im_select_fragment_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOrganizationUserRecyclerview()
    }

    private fun initOrganizationUserRecyclerview() {
        userGroupAdapter = object : BaseAbstractAdapter<OrganUser>(mutableListOf()) {
            override val itemLayout = R.layout.prirevio_im_item_create_team_select_user
        }
        // Each new row builds its own inner adapter from that group's children. The bind listener
        // below then swaps in the bound group's users, so a reused row shows the right list.
        userGroupAdapter.setOnViewHolderInitListener { itemHolder, _, groupData ->
            if (groupData == null) return@setOnViewHolderInitListener
            val userRV: RecyclerView? = itemHolder.getView(R.id.user_recyclerview)
            userRV?.apply {
                initUserRecyclerView(this, groupData.groupChildren ?: mutableListOf())
                val groupName = groupData.groupName ?: return@setOnViewHolderInitListener
                userAdapterMap[groupName] = this.adapter as BaseAbstractAdapter<User>
            }
        }

        userGroupAdapter.setOnBindItemListener { itemHolder, itemData ->
            val groupNameTV: TextView? = itemHolder.getView(R.id.user_group_name)
            groupNameTV?.text = itemData?.groupName
            val userAdapter = itemHolder.getView<RecyclerView>(R.id.user_recyclerview)?.adapter as? BaseAbstractAdapter<User>
            userAdapter?.updateData(itemData?.groupChildren?.toMutableList() ?: mutableListOf())
        }

        // Safe to dereference only because this runs from onViewCreated, after onCreateView
        // returned the inflated view.
        val userGroupRV: RecyclerView = view!!.findViewById(R.id.user_group_recyclerview)
        userGroupRV.adapter = userGroupAdapter
    }

    private fun initUserRecyclerView(userRecyclerView: RecyclerView, userList: List<User>) {
        val userAdapter: BaseAbstractAdapter<User> =
            object : BaseAbstractAdapter<User>(userList.toMutableList()) {
                override val itemLayout = R.layout.prirevio_im_item_select_user
            }

        // Read once per inner list; it picks both where selections are stored and which field the
        // checkbox is bound from.
        val isInCreateTeamFragment = parentFragment is CreateTeamFragment
        userAdapter.setOnViewHolderInitListener { itemHolder, position, itemData ->
            if (itemData == null) return@setOnViewHolderInitListener
            val selectCheckBox: CheckBox? = itemHolder.getView(R.id.prirevio_im_select_user_checkbox)

            itemHolder.itemView.onClick {
                // Reads the position at click time instead of the captured one, because rows can
                // move or the data can be replaced after the holder was created; NO_POSITION
                // during a pending layout means the click is ignored.
                val currentPosition = itemHolder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@onClick
                val currentUser = userAdapter.data.getOrNull(currentPosition) ?: return@onClick
                // Users already in the team are locked, and only a toast is shown.
                if (currentUser.isInCreateTeamUser) {
                    showShortToast("群组内的用户不可修改")
                } else {
                    selectCheckBox?.let {
                        selectCheckBox.isChecked = !selectCheckBox.isChecked
                        //更新createTeamFragment里面的selectTeamUserRecyclerview中的数据
                        updateDisplaySelectTeamUserRV(selectCheckBox, isInCreateTeamFragment, currentUser)
                    }
                    // Rebinding re-applies the checkbox state from the mode's stored data rather
                    // than the toggled widget.
                    userAdapter.notifyItemChanged(currentPosition)
                }
            }
        }
        userAdapter.setOnBindItemListener { itemHolder, itemData ->
            val selectCheckBox: CheckBox? = itemHolder.getView(R.id.prirevio_im_select_user_checkbox)
            // In create-team mode the flag comes from the User itself; otherwise it is looked up
            // in tempTeamUserList by IM id.
            selectCheckBox?.isChecked = if (isInCreateTeamFragment) {
                itemData?.isCreateTeamChecked ?: false
            } else {
                isCreateTeamChecked(itemData)
            }

            val userAvatarView: ImageView? = itemHolder.getView(R.id.prirevio_im_user_avatar)
            userAvatarView?.apply {
                GlideUtil.loadHead(requireContext(), itemData?.userHeadUrl, this, null)
            }

            val userNameTV: TextView? = itemHolder.getView(R.id.prirevio_im_user_name)
            userNameTV?.text = itemData?.userName
        }
        userRecyclerView.adapter = userAdapter

        userRecyclerView.setItemDecoration(
            MarginStartDecoration(
                297,
                userRecyclerView.getColorByRes(R.color.divider_color), 3
            )
        )
    }

    /**
     * Matches the first temp entry whose imId equals the user's imAccountId; a null user or no
     * match gives false.
     */
    fun isCreateTeamChecked(itemData: User?): Boolean {
        val check = tempTeamUserList.find {
            it.imId == itemData?.imAccountId
        }?.isChecked
        return check ?: false
    }

    fun updateDisplaySelectTeamUserRV(
        selectCheckBox: CheckBox,
        isInCreateTeamFragment: Boolean,
        itemData: User
    ) {
        // Missing user fields become empty strings.
        val teamUser = TeamUserBean()
        teamUser.imId = itemData.imAccountId ?: ""
        teamUser.headUrl = itemData.userHeadUrl ?: ""
        teamUser.name = itemData.userName ?: ""
        teamUser.userId = itemData.userUuid ?: ""
        teamUser.isSelected = selectCheckBox.isChecked

        // A check adds the user and an uncheck removes it, either in TeamUtils or, outside
        // create-team mode, in the temp list where the first entry with the same imId is removed.
        if (selectCheckBox.isChecked) {
            if (isInCreateTeamFragment) {
                TeamUtils.addUser(teamUser)
            } else {
                tempTeamUserList.add(teamUser)
            }
        } else {
            if (!isInCreateTeamFragment) {
                val removeUser = tempTeamUserList.find {
                    it.imId == teamUser.imId
                }
                removeUser?.let {
                    tempTeamUserList.remove(removeUser)
                }
            } else {
                TeamUtils.removeUser(teamUser)
            }

        }

        // Only create-team mode notifies listeners, so the parent can redraw its selected-user
        // list.
        if (isInCreateTeamFragment)
            EventBus.getDefault().post(BusEvent.RefreshCreateTeamData)
    }

    fun updateData(organUserList: List<OrganUser>?) {
        userGroupAdapter.updateData(organUserList?.toMutableList() ?: mutableListOf())
    }

    /**
     * Every group's adapter is searched, since one IM account can appear in several groups.
     */
    fun refreshItemDataCheckByImId(imId: String) {
        userAdapterMap.values.forEach { adapter ->
            kotlin.run {
                val position: Int =
                    adapter.data.indexOfFirst { it.imAccountId == imId }
                adapter.notifyItemChanged(position)
            }
        }
    }


    /**
     * Returns the live list, so caller edits change this fragment's selection state.
     */
    fun getTempTeamUserList(): MutableList<TeamUserBean> {
        return tempTeamUserList
    }

    /**
     * The argument must be a different list from the one getTempTeamUserList returns, because
     * clearing first would empty that list too, and nothing would then be added.
     */
    fun setTempTeamUserList(tempTeamUserList: MutableList<TeamUserBean>) {
        this.tempTeamUserList.clear()
        this.tempTeamUserList.addAll(tempTeamUserList)
    }

    /**
     * Rebinds only the inner user lists, so checkboxes re-read their state; group names are not
     * rebound.
     */
    fun refresh() {
        userAdapterMap.values.forEach {
            it.notifyDataSetChanged()
        }
    }

}
