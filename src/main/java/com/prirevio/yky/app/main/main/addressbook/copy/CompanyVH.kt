/*
 * Holds the company row's image, name and manager views, looked up once per holder; each is
 * nullable and stays null when the row layout lacks that id.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.yky.R

class CompanyVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mCompanyImage: ImageView? = itemView.findViewById(R.id.company_image)
    val mCompanyName: TextView? = itemView.findViewById(R.id.company_name)
    val mCompanyManager: View? = itemView.findViewById(R.id.company_manager)
}
