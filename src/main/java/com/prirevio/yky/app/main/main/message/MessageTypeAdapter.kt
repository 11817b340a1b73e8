package com.prirevio.yky.app.main.main.message

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.cg.baseproject.utils.GlideUtil
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.view.recyclerview.BaseRVAdapter
import com.cg.baseproject.view.recyclerview.BaseViewHolder
import com.hl.uikit.visibleOrGone
import com.prirevio.yky.R
import com.prirevio.yky.app.main.main.message.bean.MessageTypeListEntity

//消息类型 列表适配器
class MessageTypeAdapter(context: Context,dataList: List<MessageTypeListEntity>) :
    BaseRVAdapter<MessageTypeListEntity>(context,dataList) {

    override fun getLayoutId() = R.layout.item_message_type

    override fun bindData(holder: BaseViewHolder, data: MessageTypeListEntity, poi: Int) {
        holder.setText(R.id.tvName, data.appName)
        holder.setText(R.id.tvContent, data.latestMsgContent)
        holder.setText(R.id.tvTime, data.latestMsgTime)
        if (StringUtils.isNotEmpty(data.msgCount)) {
            // msgCount is a string, so a non-numeric value throws here. Counts above 99 are
            // capped, so "120" shows "99+" and "99" shows as is.
            if (data.msgCount?.toInt()!! > 99) {
                holder.setText(R.id.tvCount, "99+")
            } else {
                holder.setText(R.id.tvCount, data.msgCount)
            }
        }
        // The badge hides only for null or "0"; any other value, including an empty string, keeps
        // it visible.
        holder.getView<TextView>(R.id.tvCount).visibleOrGone(data.msgCount != null && data.msgCount != "0")
        GlideUtil.load(mContext, data.appIconUrl, holder.getView(R.id.rivImg) as ImageView?, R.drawable.app_logo)
    }


}
