/*
 * Draws each search result as its organ name plus a checkbox icon. The icon is checked when the
 * organ id matches any entry in selectOrgan. Assigning a new list redraws everything. If the
 * caller changes the current list in place, it must call notifyDataSetChanged itself, as
 * WebSearchOrganActivity does.
 */
package com.prirevio.yky.app.main.web.selectorgan.search

import android.content.Context
import android.widget.ImageView
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R
import com.prirevio.yky.app.main.web.selectorgan.WebOrganListBean

/**
 * @用途: H5搜索组织适配器
 */
class SearchOrganAdapter(context: Context, datas: MutableList<WebOrganListBean>?) :
    BaseRVAdapter<WebOrganListBean>(context, datas) {

    /**
     * The activity assigns its own selectId list here, so later in-place edits to that list are
     * what this adapter reads when rows rebind.
     */
    var selectOrgan: MutableList<String> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getLayoutId(): Int {
        return R.layout.layout_h5_search_organ
    }

    override fun bindData(holder: BaseViewHolder, data: WebOrganListBean, position: Int) {

        holder.setText(R.id.tvName, data.orgOrganName)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        var select = false

        // Ids are compared with StringUtils.equalsStr. The loop keeps going after a hit, so more
        // than one match still just marks the row as selected.
        selectOrgan.forEach {
            if (StringUtils.equalsStr(it, data.orgOrganId)) {
                select = true
            }
        }

        if (select) {
            ivSelect.setImageResource(R.drawable.checkbox_true)
        } else {
            ivSelect.setImageResource(R.drawable.checkbox)
        }


    }

}
