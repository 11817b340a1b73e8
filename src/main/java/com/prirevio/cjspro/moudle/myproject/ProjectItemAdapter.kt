/*
 * Binds each Project to a list row, showing its name and showing the flag icon only for the
 * project whose id equals the one held by UserMgr.
 */
package com.prirevio.cjspro.moudle.myproject

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.cjspro.R
import com.prirevio.cjspro.common.user.UserMgr
import com.prirevio.cjspro.moudle.myproject.modle.Project

class ProjectItemAdapter(context: Context, datas: MutableList<Project>) :
    BaseRVAdapter<Project>(context, datas) {
    override fun getLayoutId(): Int {
        return R.layout.layout_my_project_item
    }

    override fun bindData(holder: BaseViewHolder, data: Project, position: Int) {
        holder.setText(R.id.tvName, data.name)
        // projectId is read on every bind, so a row shows a changed selection only after it is
        // rebound.
        holder.getView<ImageView>(R.id.ivFlag).visibility =
            if (data.id == UserMgr.getInstance().projectId) View.VISIBLE else View.GONE
    }

    override fun getAdapterTypeIsParent(): Boolean {
        return true
    }
}
