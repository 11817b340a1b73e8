/*
 * Holds a user row's avatar, name and company views, found once per holder; each is nullable and
 * stays null when the inflated row has no such id.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.yky.R

class ImUserVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mUserAvatar: ImageView? = itemView.findViewById(R.id.user_avatar)
    val mUserName: TextView? = itemView.findViewById(R.id.user_name)
    val mUserCompany: TextView? = itemView.findViewById(R.id.user_company)
}
