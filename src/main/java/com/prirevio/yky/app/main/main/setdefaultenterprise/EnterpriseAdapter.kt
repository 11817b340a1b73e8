/*
 * Adapter for choosing a default enterprise: each row shows the enterprise icon and name, and a
 * check icon plus a label colour reflect whether that item's defaultFlag is 1. getSelectData reads
 * the choice back out of the same list the rows are drawn from.
 */
package com.prirevio.yky.app.main.main.setdefaultenterprise

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R
import com.prirevio.yky.app.main.enterprise.entity.EnterpriseList

/**
 * Description :企业列表适配器
 */

class EnterpriseAdapter(context: Context, datas: MutableList<EnterpriseList.BeJoin>) : BaseRVAdapter<EnterpriseList.BeJoin>(context, datas) {

    override fun getLayoutId(): Int {
        return R.layout.layout_set_default_enterprise
    }

    override fun bindData(holder: BaseViewHolder, data: EnterpriseList.BeJoin, position: Int) {
        GlideUtil.load(mContext, data.enterpriseIcon, holder.getView<ImageView>(R.id.ivIcon))
        holder.setText(R.id.tvName, data.enterpriseName)

        val ivSet = holder.getView<ImageView>(R.id.ivSet)
        // defaultFlag 1 draws the checked state; any other value, including 0, draws the unchecked
        // one.
        ivSet.setBackgroundResource(if (data.defaultFlag == 1) R.drawable.ic_app_checked else R.drawable.ic_app_unchecked)

        holder.getView<TextView>(R.id.tvSet).setTextColor(mContext.resources.getColor(if (data.defaultFlag == 1) R.color.blue else R.color.color_adb3bf))
    }

    /**
     * Returns the uuid of the first item flagged 1 in list order, or an empty string when none is
     * flagged.
     */
    fun getSelectData(): String {
        for (i in 0 until this.datas.size) {
            val list = this.datas.get(i)
            if (list.defaultFlag == 1) {
                return list.enterpriseUuid
            }
        }
        return ""
    }

}
