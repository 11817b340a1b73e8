/*
 * onItemInit sets each row's tap handler and onItemBind fills the row, so the handler looks up the
 * row's user when tapped rather than keeping itemData.
 */
package com.prirevio.im.addressbook

import android.widget.ImageView
import android.widget.TextView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.uikit.onClick
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.im.detail.UserDetailActivity
import com.prirevio.repository.bean.User

/**
 * A plain list of users (head, name, position); a tap opens the user's detail.
 */
class UserListAdapter : BaseAbstractAdapter<User>(mutableListOf()) {

    override val itemLayout: Int = R.layout.prirevio_im_item_organization_user

    override fun onItemInit(viewHolder: ViewHolder, position: Int, itemData: User?) {
        viewHolder.itemView.onClick {
            // bindingAdapterPosition is read at tap time, so a row whose place changed opens the
            // user it shows now. NO_POSITION (-1), or an index past data, yields null and the tap
            // is ignored.
            val user = data.getOrNull(viewHolder.bindingAdapterPosition) ?: return@onClick
            UserDetailActivity.start(it.context, imId = user.imAccountId, userId = user.userUuid)
        }
    }

    override fun onItemBind(viewHolder: ViewHolder, itemData: User?) {
        viewHolder.getView<ImageView>(R.id.iv_user_head)?.let {
            GlideUtil.loadHead(it.context, itemData?.userHeadUrl, it, null)
        }
        viewHolder.getView<TextView>(R.id.user_name)?.text = itemData?.userName
        viewHolder.getView<TextView>(R.id.user_position)?.apply {
            // Hidden when the position is null or empty.
            visibleOrGone(itemData?.position?.isNotEmpty() == true)
            text = itemData?.position
        }
    }
}
