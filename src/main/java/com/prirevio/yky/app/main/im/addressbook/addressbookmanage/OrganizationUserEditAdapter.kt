/*
 * Binds users to rows that show a head image, a name and a position, with an edit icon that opens
 * a web page whose query carries that user's userUuid. The click is wired once per view holder and
 * looks up the user by the row's current adapter position at tap time, so a recycled row opens the
 * user it now shows.
 */
package com.prirevio.yky.app.main.im.addressbook.addressbookmanage

import android.widget.ImageView
import android.widget.TextView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.uikit.onClick
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.prirevio.repository.bean.User
import com.prirevio.yky.R
import com.prirevio.yky.app.main.config.Constant
import com.prirevio.yky.app.main.web.navigateToWeb

class OrganizationUserEditAdapter(users: List<User>) : BaseAbstractAdapter<User>(users) {

    override val itemLayout: Int = R.layout.item_organization_user_edit

    override var onViewHolderInitListener: (
        ViewHolder,
        viewType: Int,
        item: User?
    ) -> Unit = { viewHolder, _, _ ->
        viewHolder.getView<ImageView>(R.id.item_edit)?.onClick {
            // getOrNull gives null for a position outside the data, such as -1 while the row is
            // detached.
            val item = data.getOrNull(viewHolder.adapterPosition)
            viewHolder.itemView.context.navigateToWeb(Constant.getH5Url("/addresslist/order/toedit?orgUserUuid=${item?.userUuid}"))
        }
    }

    override var onBindItemListener: (ViewHolder, item: User?) -> Unit = { viewHolder, item ->
        viewHolder.getView<ImageView>(R.id.iv_user_head)?.let { imageView ->
            GlideUtil.loadHead(viewHolder.itemView.context, item?.userHeadUrl, imageView, null)
        }

        viewHolder.getView<TextView>(R.id.user_name)?.text = item?.userName

        viewHolder.getView<TextView>(R.id.user_position)?.apply {
            // A null, empty or blank position such as " " hides the view, and any other text shows
            // it.
            visibleOrGone(item?.position.isNullOrBlank().not())
            text = item?.position
        }
    }
}
