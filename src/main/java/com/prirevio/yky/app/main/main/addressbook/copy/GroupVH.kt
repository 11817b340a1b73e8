/*
 * Plain holder for a row whose children are never looked up.
 */
package com.prirevio.yky.app.main.main.addressbook.copy

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GroupVH(itemView: View) : RecyclerView.ViewHolder(itemView)
