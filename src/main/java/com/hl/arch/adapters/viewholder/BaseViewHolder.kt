/*
 * Holder for BaseMultiAdapter. That adapter sets the adapter field when it makes the holder, and
 * getView caches each child found by id.
 */
package com.hl.arch.adapters.viewholder

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The adapter that made this holder. */
    lateinit var adapter: RecyclerView.Adapter<*>
        internal set

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View?> getView(@IdRes id: Int): V? {
        val view = views[id] ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }
        return view as V?
    }
}
