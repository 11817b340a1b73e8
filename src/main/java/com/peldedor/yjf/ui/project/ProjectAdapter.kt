/*
 * Shows a two-level project list: each row shows an organisation, and a nested RecyclerView lists
 * that organisation's projects through ProjectItemAdapter. Tapping a row's title flips its isOpen
 * flag and redraws, which shows or hides the nested list. Picking a project other than the one
 * held in UserMgr is passed on to the listener given to setListener.
 */
package com.peldedor.yjf.ui.project

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.peldedor.yjf.R
import com.peldedor.yjf.model.MyProjectEntity
import com.peldedor.yjf.user.UserMgr

class ProjectAdapter(context: Context, datas: List<MyProjectEntity>) :
    BaseRVAdapter<MyProjectEntity>(context, datas) {


    interface childClick {
        fun childClick(childData: MyProjectEntity.ProjectListBean)
    }

    /**
     * This stays null until setListener is called, so child clicks made before then are dropped.
     */
    var childListener: childClick? = null

    fun setListener(listener: childClick) {
        childListener = listener
    }

    override fun bindData(holder: BaseViewHolder, data: MyProjectEntity, position: Int) {
        holder.setText(R.id.tvName, data.organName)

        // A new layout manager and child adapter are built on every bind, so a recycled holder
        // never shows another organisation's projects.
        val child = holder.getView(R.id.rvChild) as RecyclerView
        child.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.VERTICAL, false))
        val adapter = ProjectItemAdapter(mContext, data.projectList)
        child.setAdapter(adapter)
        adapter.setOnItemClickListner(object : BaseRVAdapter.OnItemClickListner2<MyProjectEntity.ProjectListBean>() {
            override fun onItemClickListner(
                v: View,
                position: Int,
                childData: MyProjectEntity.ProjectListBean,
            ) {
                // the currently selected project is not re-selected
                if (childData.busProjectId != UserMgr.getInstance().projectId) {
                    childListener?.childClick(childData)
                }
            }
        })

        (holder.getView(R.id.ivFlag) as ImageView)
            .background = mContext.resources.getDrawable(if (data.isOpen) R.mipmap.icon_project_open else R.mipmap.icon_project_close)

        holder.setOnClick(R.id.llTitle) {
            // The open state is kept on the data object, so it survives view recycling;
            // notifyDataSetChanged then rebinds every row and rebuilds all child adapters.
            data.isOpen = !data.isOpen
            notifyDataSetChanged()
        }

        // Visibility is set on every bind because a recycled view keeps whatever state it had
        // before.
        child.visibility = if (data.isOpen) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int = R.layout.layout_my_project

    override fun getAdapterTypeIsParent(): Boolean {
        return true
    }
}
