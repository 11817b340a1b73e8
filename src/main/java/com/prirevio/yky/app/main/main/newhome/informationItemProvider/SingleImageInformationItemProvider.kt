/*
 * Renders one recommended news record as a row with a title, a single image and a bottom strip of
 * metadata, and opens the article when the row is tapped. getItemViewType returns the SINGLE_IMAGE
 * show-type code, which ties records of that type to this layout. onItemBind sets the title and
 * image, then updateBottomInfo fills the strip and decides whether the divider shows. The click
 * handler builds the article path from newsUuid and passes it through Constant.getH5Url to
 * navigateToWeb.
 */
package com.prirevio.yky.app.main.main.newhome.informationItemProvider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hl.arch.adapters.BaseMultiAdapter
import com.hl.arch.adapters.itemprovider.BaseItemProvider
import com.hl.arch.adapters.viewholder.BaseViewHolder
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.prirevio.yky.R
import com.prirevio.yky.app.main.config.Constant
import com.prirevio.yky.app.main.network.bean.InformationRecommend
import com.prirevio.yky.app.main.network.bean.InformationShowType
import com.prirevio.yky.app.main.web.navigateToWeb

class SingleImageInformationItemProvider : BaseItemProvider<InformationRecommend>() {
    private val itemViewType = InformationShowType.SINGLE_IMAGE.code
    private val layoutId = R.layout.item_home_single_image_information_recommend

    override fun getItemViewType(): Int = itemViewType

    override fun getLayoutId(): Int = layoutId

    override fun onItemBind(holder: BaseViewHolder<InformationRecommend>, itemData: InformationRecommend) {
        holder.getView<TextView>(R.id.tvTitle)?.text = itemData.newsTitle
        holder.getView<ImageView>(R.id.ivImage)?.let {
            // Only the first URL is used; a null or empty list gives null, and the placeholder
            // drawable is passed either way.
            GlideUtil.load(it.context, itemData.newsImageUrlList?.firstOrNull(), it, R.drawable.bg_plach_holder_3_2)
        }
        updateBottomInfo(holder, itemData)
    }

    /**
     * Each of the four labels gets its text and is hidden when that text is null or blank, so a
     * record with no industry name simply drops that label.
     */
    private fun updateBottomInfo(holder: BaseViewHolder<InformationRecommend>, itemData: InformationRecommend) {
        holder.getView<TextView>(R.id.item_industry_name)?.let {
            val industryName = itemData.industryName
            it.text = industryName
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
            // readCountString is checked without a null guard, so it is read as non-null, unlike
            // the other three fields.
            it.visibleOrGone(readCountString.isNotBlank())
        }
        holder.getView<TextView>(R.id.item_publish_time)?.let {
            val publishForMonthDay = itemData.publishForMonthDay
            it.text = publishForMonthDay
            it.visibleOrGone(!publishForMonthDay.isNullOrBlank())
        }

        @Suppress("UNCHECKED_CAST")
        val adapter = holder.adapter as BaseMultiAdapter<InformationRecommend, BaseViewHolder<InformationRecommend>>
        // The divider is hidden for the record equal to the adapter's last item; the cast above
        // must hold for the holder's adapter, or binding throws.
        holder.getView<View?>(R.id.line)?.visibleOrGone(itemData != adapter.data.last())
    }

    override fun onItemClick(itemView: View, position: Int, itemData: InformationRecommend) {
        // 跳转到文章详情
        if (!itemData.newsUuid.isNullOrBlank()) {
            itemView.navigateToWeb(url = Constant.getH5Url("/home/news/info?id=${itemData.newsUuid}"))
        }
    }
}
