package com.hl.arch.adapters.itemprovider

import android.view.View
import androidx.annotation.LayoutRes
import com.hl.arch.adapters.viewholder.BaseViewHolder

/**
 * Draws one kind of item of a BaseMultiAdapter: the kind's view type, its layout, binding and click.
 */
abstract class BaseItemProvider<T> {

    abstract fun getItemViewType(): Int

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onItemBind(holder: BaseViewHolder<T>, itemData: T)

    open fun onItemClick(itemView: View, position: Int, itemData: T) {
    }
}
