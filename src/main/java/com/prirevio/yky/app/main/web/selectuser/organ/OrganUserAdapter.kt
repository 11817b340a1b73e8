/*
 * Binds user rows with an avatar, name, role and organ text, plus a checkbox icon showing whether
 * the user's uuid appears in selectUser. Assigning selectUser redraws every row, so the selection
 * shown changes only when a new list is assigned.
 */
package com.prirevio.yky.app.main.web.selectuser.organ

import android.content.Context
import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R

class OrganUserAdapter(context: Context, datas: List<WebOrganUserListBean>) : BaseRVAdapter<WebOrganUserListBean>(context, datas) {
    override fun bindData(holder: BaseViewHolder, data: WebOrganUserListBean, position: Int) {
        GlideUtil.load(mContext, data.headImage, holder.getView<ImageView>(R.id.iv_head), R.mipmap.icon_default_head_image)


        holder.setText(R.id.tv_name, data.organUserName)
        holder.setText(R.id.tv_job, data.userRoleDesc)
        holder.setText(R.id.tv_department, data.userOrganDesc)

        val view: ImageView = holder.getView(R.id.iv_select)
        var isExist = false
        // Scans the whole list without stopping early; any uuid matching through
        // StringUtils.equalsStr marks the row checked, so duplicates are harmless and an empty
        // list leaves every row unchecked.
        for (user in selectUser) {
            if (StringUtils.equalsStr(user, data.organUserUuid)) {
                isExist = true
            }
        }
        view.setImageResource(if (isExist) R.drawable.checkbox_true else R.drawable.checkbox)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_h5_select_user_item
    }

    var selectUser: List<String> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
