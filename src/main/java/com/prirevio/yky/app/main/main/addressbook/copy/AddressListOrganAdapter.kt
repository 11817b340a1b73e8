/*
 * Renders the fragment's flat row list as a RecyclerView and routes row taps to an observer. Each
 * viewType maps to a layout and holder: 0 external contacts, 1 my group, 2 company, 3
 * organization, 4 user, 5 divider. refreshView supplies the list by reference and redraws
 * everything. Until then getItemCount reports 0, so the methods that use data!! are not reached.
 * The company row reads its logo, name and admin flag from UserMgr, not from its row. Organization
 * and user rows read their beans.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.ListUtils
import com.hl.uikit.onClick
import com.hl.uikit.visibleOrGone
import com.prirevio.yky.R
import com.peldedor.common.user.UserMgr

class AddressListOrganAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data: List<OrganUser>? = null
    private var observer: OnAddressListClickObserver? = null

    fun refreshView(data: List<OrganUser>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun setObserver(observer: OnAddressListClickObserver) {
        this.observer = observer
    }

    /**
     * The row's own viewType is returned, and onCreateViewHolder turns it into a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return data!![position].viewType
    }

    fun getItem(position: Int): OrganUser {
        return data!![position]
    }

    /**
     * Ids are positions, so an id follows the slot rather than the organization or user in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        // A null or empty list gives 0 rows.
        return if (ListUtils.isNotEmpty(data)) data!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_adapter_address_list_external_contacts, parent, false)
                return ExternalContactsVH(view)
            }
            1 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_adapter_address_list_my_group, parent, false)
                return GroupVH(view)
            }
            2 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_adapter_address_list_company, parent, false)
                return CompanyVH(view)
            }
            3 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_adapter_address_list_organ, parent, false)
                return ImOrganVH(view)
            }
            4 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_adapter_address_list_user, parent, false)
                return ImUserVH(view)
            }
            5 -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_adapter_address_list_driver, parent, false)
                return DriverVH(view)
            }
            else -> {
                val view = View(parent.context)
                return ImOrganVH(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: OrganUser = getItem(position)
        // The holder's class, not item.viewType, picks the branch. DriverVH matches none, so
        // dividers get no data and no click.
        if (holder is ExternalContactsVH) {
            holder.itemView.onClick {
                observer?.onExternalExternalContacts()
            }
        } else if (holder is GroupVH) {
            holder.itemView.onClick {
                observer?.onMyGroup()
            }
        } else if (holder is CompanyVH) {
            loadImage(holder.mCompanyImage, UserMgr.getInstance().currentCompanyLogo)
            holder.mCompanyName?.text = UserMgr.getInstance().currentCompany
            val orgAdmin = UserMgr.getInstance().isOrgAdmin
            holder.mCompanyManager?.visibleOrGone(orgAdmin)
            // The company row only becomes tappable for admins. For anyone else no listener is
            // attached, and the manage view is hidden.
            if (orgAdmin == true) {
                holder.itemView.onClick {
                    observer?.onCompany()
                }
            }
        } else if (holder is ImOrganVH) {
            holder.mOrganName?.text = item.organBean?.organName
            holder.mUserCount?.text = item.organBean?.userCount.toString()
            holder.itemView.onClick {
                // The listener captures this position's item at bind time, and the !! expects an
                // organization row to carry an organBean.
                observer?.onOrgan(item.organBean!!)
            }
        } else if (holder is ImUserVH) {
            loadImage(holder.mUserAvatar, item.userBean?.userHeadUrl)
            holder.mUserName?.text = item.userBean?.userName
            // The position line is shown only when non-empty; a null user or position gives false,
            // so it is gone.
            holder.mUserCompany?.visibleOrGone(item.userBean?.position?.isNotEmpty() ?: false)
            holder.mUserCompany?.text = item.userBean?.position
            holder.itemView.onClick {
                observer?.onUser(item.userBean!!)
            }
        }
    }

    fun loadImage(imageView: ImageView?, imageUrl: String?) {
        // The context comes from the view itself, and the placeholder drawable shows while the URL
        // loads.
        GlideUtil.load(imageView?.context, imageUrl, imageView, R.drawable.ic_place_holder)
    }

}
