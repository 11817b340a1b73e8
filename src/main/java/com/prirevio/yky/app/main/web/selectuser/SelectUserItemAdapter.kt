/*
 * Binds one user row with avatar, name, role and organisation, and shows a checked or unchecked
 * box depending on whether the user's orgUsrUuid appears in selectUser.
 */
package com.prirevio.yky.app.main.web.selectuser

import android.content.Context
import android.widget.ImageView
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R

class SelectUserItemAdapter(context: Context, datas: List<WebUserListBean>?) : BaseRVAdapter<WebUserListBean>(context, datas) {
    /**
     * Assigning a list redraws all rows. The parent passes in its own mutable list, so later
     * changes to that list show up on the next bind.
     */
    var selectUser: List<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getLayoutId(): Int {
        return R.layout.layout_h5_select_user_item
    }

    override fun bindData(holder: BaseViewHolder, data: WebUserListBean, position: Int) {
        GlideUtil.load(mContext, data.headImage, holder.getView(R.id.iv_head) as ImageView?, R.mipmap.icon_default_head_image)
        holder.setText(R.id.tv_name, data.userName)
        holder.setText(R.id.tv_job, data.userRoleDesc)
        holder.setText(R.id.tv_department, data.userOrganDesc)
        val viewById = holder.getView(R.id.iv_select) as ImageView?

        var isSelect = false
        // This is a linear scan over the selection on each bind. A row counts as chosen if any
        // entry matches.
        selectUser.forEach {
            if (StringUtils.equalsStr(it, data.orgUsrUuid)) {
                isSelect = true
            }
        }
        if (isSelect) {
            viewById?.setImageResource(R.drawable.checkbox_true)
        } else {
            viewById?.setImageResource(R.drawable.checkbox)
        }
    }
}
