/*
 * Shows a list of organisation rows, each with a name, an open/closed flag icon and a nested
 * vertical list of that organisation's projects built by ProjectItemAdapter. Tapping a row's title
 * flips that entity's isOpen and redraws the whole list, which shows or hides the nested list and
 * swaps the flag icon. A tapped nested project that differs from UserMgr's current projectId is
 * passed out through childListener, which stays null until setListener is called.
 */
package com.peldedor.bsbx.myproject

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.cjspro.R
import com.prirevio.cjspro.common.user.UserMgr
import com.prirevio.cjspro.moudle.myproject.ProjectItemAdapter
import com.prirevio.cjspro.moudle.myproject.modle.LocalProjectEntity
import com.prirevio.cjspro.moudle.myproject.modle.Project

class ProjectAdapter(context: Context, datas: List<LocalProjectEntity>) :
    BaseRVAdapter<LocalProjectEntity>(context, datas) {
    
    /**
     * Runs on every bind, so a new layout manager, child adapter and click listener are made each
     * time and the row's look is rebuilt entirely from data, which keeps a recycled row from
     * keeping another row's state.
     */
    override fun bindData(holder: BaseViewHolder, data: LocalProjectEntity, position: Int) {
        holder.setText(R.id.tvName, data.organName)
        val recyclerView =
            holder.getView(R.id.rvChild) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        val adapter = ProjectItemAdapter(mContext, data.projectList)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListner(object : BaseRVAdapter.OnItemClickListner2<Project>() {
            override fun onItemClickListner(v: View, position: Int, childData: Project) {
                // Clicking the already selected project does nothing
                if (childData.id != UserMgr.getInstance().projectId) {
                    childListener?.childClick(childData)
                }
            }
        })
        val flagView =
            holder.getView(R.id.ivFlag) as ImageView
        flagView.background =
            mContext.resources.getDrawable(if (data.isOpen) R.mipmap.icon_project_open else R.mipmap.icon_project_close)
        // isOpen is stored on the entity, so the expanded state survives scrolling and rebinding;
        // notifyDataSetChanged rebinds every row, not only this position.
        holder.setOnClick(R.id.llTitle) {
            data.isOpen = !data.isOpen
            notifyDataSetChanged()
        }
        recyclerView.visibility = if (data.isOpen) View.VISIBLE else View.GONE
    }


    override fun getLayoutId(): Int {
        return R.layout.layout_my_project
    }

    override fun getAdapterTypeIsParent(): Boolean {
        return true
    }

    /**
     * While null, the safe call in the child click handler drops project clicks without any error.
     */
    var childListener: childClick? = null

    interface childClick {
        fun childClick(childData: Project)
    }

    fun setListener(listener: childClick) {
        childListener = listener
    }
}
