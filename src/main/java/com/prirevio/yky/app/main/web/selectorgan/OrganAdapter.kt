/*
 * Binds each organ row to a name, a checkbox and an arrow, and passes taps to the itemClick
 * listener. Tapping the name area calls check and tapping the arrow calls nextLevel; taps do
 * nothing while listener is null. The arrow shows only when childrenFlag is 1. The checkbox is
 * ticked when the row's orgOrganId is in selectOrgan, so callers that change selectOrgan must
 * rebind the rows to refresh it.
 */
package com.prirevio.yky.app.main.web.selectorgan

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.hl.uikit.onClick
import com.prirevio.yky.R

class OrganAdapter(context: Context, datas: List<WebOrganListBean>) :
    BaseRVAdapter<WebOrganListBean>(context, datas) {
    var listener: itemClick? = null
    /**
     * Ids of the selected organs, compared with orgOrganId through StringUtils.equalsStr, so
     * duplicate entries don't change the result.
     */
    var selectOrgan: MutableList<String> = mutableListOf()
    interface itemClick {
        fun check(data: WebOrganListBean)
        fun nextLevel(data: WebOrganListBean)
    }

    fun setitemClickListener(listener: itemClick) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.layout_h5_organ

    override fun bindData(holder: BaseViewHolder, data: WebOrganListBean, position: Int) {
        holder.setText(R.id.tvName, data.orgOrganName)
        (holder.getView(R.id.llName) as LinearLayout).onClick {
            listener?.check(data)
        }
        (holder.getView(R.id.rlArrow) as RelativeLayout).onClick {
            //点击区块才穿梭
            listener?.nextLevel(data)
        }
        (holder.getView(R.id.rlArrow) as RelativeLayout).visibility =
            if (data.childrenFlag != null && data.childrenFlag == 1) View.VISIBLE else View.GONE
        (holder.getView(R.id.iv_select) as ImageView).setImageResource(
            if (selectOrgan.firstOrNull { StringUtils.equalsStr(it, data.orgOrganId) } != null) R.drawable.checkbox_true else R.drawable.checkbox
        )
    }
}
