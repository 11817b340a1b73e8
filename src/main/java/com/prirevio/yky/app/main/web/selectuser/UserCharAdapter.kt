/*
 * Shows one initial letter per row for the side index. The activity builds its data in group
 * order, so row positions match group positions.
 */
package com.prirevio.yky.app.main.web.selectuser

import android.content.Context
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.prirevio.yky.R

class UserCharAdapter(context: Context, datas: MutableList<String>?) : BaseRVAdapter<String>(context, datas) {
    override fun getLayoutId(): Int {
        return R.layout.layout_h5_user_char
    }

    override fun bindData(holder: BaseViewHolder, data: String, position: Int) {
        holder.setText(R.id.tvName,data)
    }
}
