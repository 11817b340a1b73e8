/*
 * Shows each selected organ as one row with its organName, using the layout_selected_organ layout.
 * This adapter adds no click handling, so the rows only display the selection.
 */
package com.prirevio.yky.app.main.web.selectorgan

import android.content.Context

import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R

class SelectedOrganAdapter(context: Context, dataList: List<WebSelectOrganListBean>) :
    BaseRVAdapter<WebSelectOrganListBean>(context, dataList) {
    override fun getLayoutId(): Int = R.layout.layout_selected_organ

    override fun bindData(holder: BaseViewHolder, data: WebSelectOrganListBean, position: Int) {
        holder.setText(R.id.tvName, data.organName)
    }
}
