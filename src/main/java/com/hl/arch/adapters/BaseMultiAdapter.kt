/*
 * List adapter for several item kinds. getItemType maps each position to a view type, and
 * addItemProvider registers the provider for that type. Each holder is made, clicked and bound by
 * that provider. Providers have to be added before the list is laid out.
 */
package com.hl.arch.adapters

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hl.arch.adapters.itemprovider.BaseItemProvider
import com.hl.arch.adapters.viewholder.BaseViewHolder

/**
 * A list of several item kinds: each kind is drawn and clicked by the item provider registered
 * for its view type, which getItemType tells for each position.
 */
abstract class BaseMultiAdapter<T, VH : BaseViewHolder<T>>(data: List<T>) : RecyclerView.Adapter<VH>() {

    /**
     * A snapshot of the caller's list that the adapter never changes.
     */
    val data: List<T> = data.toList()

    private val itemProviders = SparseArray<BaseItemProvider<T>>()

    abstract fun getItemType(data: List<T>, position: Int): Int

    fun addItemProvider(provider: BaseItemProvider<T>) {
        // One provider per view type; adding another provider with the same type replaces the
        // first.
        itemProviders.put(provider.getItemViewType(), provider)
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun createViewHolder(itemView: View): VH = BaseViewHolder<T>(itemView) as VH

    /**
     * A view type with no provider throws, both when a holder is made and when it is bound.
     */
    private fun getItemProvider(viewType: Int): BaseItemProvider<T> =
        itemProviders[viewType] ?: throw IllegalStateException("no item provider for view type $viewType")

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int = getItemType(data, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val provider = getItemProvider(viewType)
        val itemView = LayoutInflater.from(parent.context).inflate(provider.getLayoutId(), parent, false)
        val holder = createViewHolder(itemView)
        holder.adapter = this
        // Set once per holder. The position is read at click time, and a holder that is no longer
        // in the adapter ignores the click.
        itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                provider.onItemClick(it, position, data[position])
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The provider is picked by the holder's view type, the same one that made it.
        getItemProvider(holder.itemViewType).onItemBind(holder, data[position])
    }
}
