/*
 * One-layout list adapter over its own copy of the rows. A holder's one-time setup is marked by a
 * flag on the holder, so onItemInit runs on its first bind only and onItemBind on every bind. Both
 * hooks call replaceable lambdas by default, so a caller can either override them or set the
 * listeners. updateData replaces the rows in place and redraws everything.
 */
package com.hl.arch.adapters

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A one-layout list adapter. A row is set up once, when its holder is first bound
 * (onItemInit / onViewHolderInitListener), and filled on every bind (onItemBind / onBindItemListener).
 */
abstract class BaseAbstractAdapter<T>(data: List<T>) :
    RecyclerView.Adapter<BaseAbstractAdapter.ViewHolder>() {

    /**
     * A copy, so later edits to the caller's list do not change the rows.
     */
    private val items: MutableList<T> = data.toMutableList()

    /**
     * A read-only view of the same list, so it shows the rows as they are after updateData.
     */
    val data: List<T>
        get() = items

    @get:LayoutRes
    abstract val itemLayout: Int

    open var onViewHolderInitListener: (ViewHolder, Int, T?) -> Unit = { _, _, _ -> }

    open var onBindItemListener: (ViewHolder, T?) -> Unit = { _, _ -> }

    /**
     * The property's own setter already has this JVM signature, so this function needs a different
     * JVM name.
     */
    @JvmName("setOnViewHolderInitListenerBlock")
    fun setOnViewHolderInitListener(listener: (ViewHolder, Int, T?) -> Unit) {
        onViewHolderInitListener = listener
    }

    @JvmName("setOnBindItemListenerBlock")
    fun setOnBindItemListener(listener: (ViewHolder, T?) -> Unit) {
        onBindItemListener = listener
    }

    open fun onItemInit(viewHolder: ViewHolder, position: Int, itemData: T?) {
        onViewHolderInitListener(viewHolder, position, itemData)
    }

    open fun onItemBind(viewHolder: ViewHolder, itemData: T?) {
        onBindItemListener(viewHolder, itemData)
    }

    fun updateData(data: MutableList<T>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull gives null for a position outside the rows, which is why the hooks take T?.
        val item = items.getOrNull(position)
        // Holders are reused, so a holder is set up for the position it first shows; anything that
        // depends on the position belongs in onItemBind.
        if (!holder.initialized) {
            holder.initialized = true
            onItemInit(holder, position, item)
        }
        onItemBind(holder, item)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var initialized = false
        private val views = SparseArray<View>()

        @Suppress("UNCHECKED_CAST")
        fun <V : View> getView(@IdRes id: Int): V? {
            // Found views are cached, but an id that is not found is not, and it returns null.
            val view = views[id] ?: itemView.findViewById<View>(id)?.also { views.put(id, it) }
            return view as V?
        }
    }
}
