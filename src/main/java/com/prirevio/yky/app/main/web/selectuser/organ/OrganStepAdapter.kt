/*
 * Renders a sequence of named steps as rows, passing each name through StringUtils.nullToBar, and
 * colours the rows by position.
 */
package com.prirevio.yky.app.main.web.selectuser.organ

import android.content.Context
import android.widget.TextView
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R

class OrganStepAdapter(context: Context, datas: List<WebOrganStepData>) : BaseRVAdapter<WebOrganStepData>(context, datas) {
    override fun bindData(holder: BaseViewHolder, data: WebOrganStepData, position: Int) {

        val tv: TextView = holder.getView(R.id.tv_item)
        tv.text = StringUtils.nullToBar(data.name)
        // Only the last position gets textColor and every earlier step is blue; with 3 steps,
        // positions 0 and 1 are blue and position 2 is not.
        tv.setTextColor(mContext.resources.getColor(if (position == datas.size - 1)
            R.color.textColor
        else
            R.color.blue))

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_web_organ_step
    }
}
