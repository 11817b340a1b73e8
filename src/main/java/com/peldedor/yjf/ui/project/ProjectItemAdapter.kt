/*
 * Binds one project row inside ProjectAdapter's nested list, showing the project's name and
 * marking the project currently selected in UserMgr.
 */
package com.peldedor.yjf.ui.project

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.peldedor.yjf.R
import com.peldedor.yjf.model.MyProjectEntity
import com.peldedor.yjf.user.UserMgr

class ProjectItemAdapter(context: Context, datas: List<MyProjectEntity.ProjectListBean>) :
    BaseRVAdapter<MyProjectEntity.ProjectListBean>(context, datas) {

    override fun bindData(
        holder: BaseViewHolder,
        data: MyProjectEntity.ProjectListBean,
        position: Int,
    ) {
        // The flag is shown only when busProjectId equals UserMgr's projectId. Visibility is set
        // in both cases, because recycled rows would otherwise keep a stale mark.
        holder.setText(R.id.tvName, data.projectName)
        (holder.getView(R.id.ivFlag) as ImageView).visibility =
            if (data.busProjectId == UserMgr.getInstance().projectId) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int = R.layout.layout_my_project_item

    override fun getAdapterTypeIsParent(): Boolean {
        return true
    }
}
