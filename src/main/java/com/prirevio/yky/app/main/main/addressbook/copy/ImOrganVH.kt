/*
 * Holds an organ row's name and user count views; either is null if the row layout lacks its id.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.yky.R

class ImOrganVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mOrganName: TextView? = itemView.findViewById(R.id.organ_name)
    val mUserCount: TextView? = itemView.findViewById(R.id.user_count)
}
