/*
 * Builds an anonymous BaseMultiAdapter over two InformationRecommend items, one without images and
 * one with a single image, adds the home screen's text and single-image item providers, and checks
 * each row was bound by the provider for its type. getItemType is the routing rule: a null or
 * empty image list maps to the TEXT code, anything else to SINGLE_IMAGE.
 */
package com.hl.arch.adapters

import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.viewholder.BaseViewHolder
import com.prirevio.yky.R
import com.prirevio.yky.app.main.main.newhome.informationItemProvider.SingleImageInformationItemProvider
import com.prirevio.yky.app.main.main.newhome.informationItemProvider.TextInformationItemProvider
import com.prirevio.yky.app.main.network.bean.InformationRecommend
import com.prirevio.yky.app.main.network.bean.InformationShowType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseMultiAdapterTest {

    /**
     * A null url gives a null image list, not an empty one, so the null branch of isNullOrEmpty is
     * the one taken; readCount 3 feeds the expected read count text.
     */
    private fun news(title: String, imageUrl: String?) = InformationRecommend().apply {
        newsTitle = title
        newsImageUrlList = imageUrl?.let { listOf(it) }
        readCount = 3
    }

    @Test
    fun theHomeInformationProvidersBindTheirOwnItemKinds() {
        val adapter = object : BaseMultiAdapter<InformationRecommend, BaseViewHolder<InformationRecommend>>(
            listOf(news("text news", null), news("image news", "https://img.example/1.png"))
        ) {
            override fun getItemType(data: List<InformationRecommend>, position: Int): Int =
                if (data[position].newsImageUrlList.isNullOrEmpty()) InformationShowType.TEXT.code
                else InformationShowType.SINGLE_IMAGE.code
        }
        adapter.addItemProvider(TextInformationItemProvider())
        adapter.addItemProvider(SingleImageInformationItemProvider())
        // The list is never attached to a window, so it is measured and laid out by hand, 480 by
        // 1600 exactly, which binds both rows.
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1600, MeasureSpec.EXACTLY))
            layout(0, 0, 480, 1600)
        }

        val textRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        val imageRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("text news", textRow.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The text provider's layout has no ivImage, so findViewById finds nothing.
        assertNull(textRow.findViewById<ImageView>(R.id.ivImage))
        assertEquals("image news", imageRow.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertNotNull(imageRow.findViewById<ImageView>(R.id.ivImage))
        // The read count is shown as the number followed by a fixed suffix.
        assertEquals("3阅读", imageRow.findViewById<TextView>(R.id.item_read_count).text.toString())
        // The providers find the adapter through the holder: no divider under the last item only.
        assertEquals(View.VISIBLE, textRow.findViewById<View>(R.id.line).visibility)
        assertEquals(View.GONE, imageRow.findViewById<View>(R.id.line).visibility)
    }
}
