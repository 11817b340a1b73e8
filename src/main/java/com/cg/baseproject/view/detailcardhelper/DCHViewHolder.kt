/*
 * Holds the three views of one detail card list row, looked up once by id. Each is null if the
 * inflated layout lacks that id.
 */
package com.cg.baseproject.view.detailcardhelper

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.R

/**
 * description ： detail card adapter ViewHolder
 */
class DCHViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var mDriver: TextView? = itemView.findViewById(R.id.detail_card_helper_item_driver)
    var mDCVLayout: LinearLayout? = itemView.findViewById(R.id.detail_card_helper_item_detail_card_view_layout)
    var mDetailCardView: DetailCardView? = itemView.findViewById(R.id.detail_card_helper_item_detail_card_view)

}
