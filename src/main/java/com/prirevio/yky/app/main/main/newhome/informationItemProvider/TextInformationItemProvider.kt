/*
 * Binds a text-only recommended news row: a title plus the same bottom strip of industry,
 * publisher, read count and date that the single-image row uses, with no image load. The TEXT
 * show-type code returned by getItemViewType selects this provider and its layout. onItemBind sets
 * the title and delegates the strip to updateBottomInfo. A tap opens the article's web page only
 * when the record carries a non-blank newsUuid.
 */
package com.prirevio.yky.app.main.main.newhome.informationItemProvider

import android.view.View
import android.widget.TextView
import com.hl.arch.adapters.BaseMultiAdapter
import com.hl.arch.adapters.itemprovider.BaseItemProvider
import com.hl.arch.adapters.viewholder.BaseViewHolder
import com.hl.uikit.visibleOrGone
import com.prirevio.yky.R
import com.prirevio.yky.app.main.config.Constant
import com.prirevio.yky.app.main.network.bean.InformationRecommend
import com.prirevio.yky.app.main.network.bean.InformationShowType
import com.prirevio.yky.app.main.web.navigateToWeb

class TextInformationItemProvider : BaseItemProvider<InformationRecommend>() {
    private val itemViewType = InformationShowType.TEXT.code
    private val layoutId = R.layout.item_home_text_information_recommend

    override fun getItemViewType(): Int = itemViewType

    override fun getLayoutId(): Int = layoutId

    override fun onItemBind(holder: BaseViewHolder<InformationRecommend>, itemData: InformationRecommend) {
        holder.getView<TextView>(R.id.tvTitle)?.text = itemData.newsTitle
        updateBottomInfo(holder, itemData)
    }

    private fun updateBottomInfo(holder: BaseViewHolder<InformationRecommend>, itemData: InformationRecommend) {
        holder.getView<TextView>(R.id.item_industry_name)?.let {
            val industryName = itemData.industryName
            it.text = industryName
            // Blank or null text hides the label rather than leaving an empty gap in the strip.
            it.visibleOrGone(!industryName.isNullOrBlank())
        }
        holder.getView<TextView>(R.id.item_publish_user_name)?.let {
            val publishUserName = itemData.publishUserName
            it.text = publishUserName
            it.visibleOrGone(!publishUserName.isNullOrBlank())
        }
        holder.getView<TextView>(R.id.item_read_count)?.let {
            val readCountString = itemData.readCountString
            it.text = readCountString
            it.visibleOrGone(readCountString.isNotBlank())
        }
        holder.getView<TextView>(R.id.item_publish_time)?.let {
            val publishForMonthDay = itemData.publishForMonthDay
            it.text = publishForMonthDay
            it.visibleOrGone(!publishForMonthDay.isNullOrBlank())
        }

        // The holder's adapter is assumed to be a BaseMultiAdapter; any other adapter makes this
        // cast throw.
        @Suppress("UNCHECKED_CAST")
        val adapter = holder.adapter as BaseMultiAdapter<InformationRecommend, BaseViewHolder<InformationRecommend>>
        // Hides the divider under the last record; because != uses equals, a record equal to the
        // last one elsewhere in the list loses its divider too.
        holder.getView<View?>(R.id.line)?.visibleOrGone(itemData != adapter.data.last())
    }

    override fun onItemClick(itemView: View, position: Int, itemData: InformationRecommend) {
        // 跳转到文章详情
        if (!itemData.newsUuid.isNullOrBlank()) {
            itemView.navigateToWeb(url = Constant.getH5Url("/home/news/info?id=${itemData.newsUuid}"))
        }
    }
}
