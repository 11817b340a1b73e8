/*
 * Binds organisation entries into list rows, showing each entry's name and an arrow icon taken
 * from the base adapter's holder.
 */
package com.prirevio.yky.app.main.web.selectuser.organ

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R

class OrganAdapter(context: Context, datas: List<WebOrganUserListBean>) : BaseRVAdapter<WebOrganUserListBean>(context, datas) {
    override fun bindData(holder: BaseViewHolder, data: WebOrganUserListBean, position: Int) {
        holder.setText(R.id.tvName, data.organUserName)
        val ivArrow: ImageView = holder.getView(R.id.ivArrow)
        // The arrow shows only when childrenFlag is exactly 1; null, 0 or 2 all hide it, and GONE
        // also removes the arrow's space from the row.
        val flag = data.childrenFlag
        ivArrow.visibility =
                if (flag != null && flag == 1) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_organ_user_organ
    }

}
