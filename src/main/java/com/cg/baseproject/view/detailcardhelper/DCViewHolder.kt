/*
 * Caches the views one detail card row can show: key and value text, key image, image grid, star
 * view and file list. Each is looked up by id once and is null when the inflated layout lacks it,
 * so binding code must check before use.
 */
package com.cg.baseproject.view.detailcardhelper

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cg.baseproject.R
import com.cg.baseproject.view.ImageGridHelper
import com.cg.baseproject.view.Star

class DCViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var mCardKey: TextView? = itemView.findViewById(R.id.detail_card_item_key)
    var mCardValue: TextView? = itemView.findViewById(R.id.detail_card_item_value)
    var mCardImage: ImageView? = itemView.findViewById(R.id.detail_card_item_key_image)
    var mImageHelper: ImageGridHelper? = itemView.findViewById(R.id.detail_card_item_image_helper)
    var mStarView: Star? = itemView.findViewById(R.id.detail_card_item_star)
    var mRvFile: RecyclerView? = itemView.findViewById(R.id.detail_card_item_file)
}
