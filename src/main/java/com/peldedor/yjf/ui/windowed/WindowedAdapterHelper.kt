/*
 * Turns plain comparison lambdas into DiffUtil.ItemCallback objects: both factory methods build a
 * GenericDiffCallback, which answers each DiffUtil query by calling the stored function.
 */
package com.peldedor.yjf.ui.windowed

import androidx.recyclerview.widget.DiffUtil

/**
 * 帮助类：为不同类型的数据创建 DiffCallback
 * 
 * 使用方式：
 * ```
 * class MyAdapter(helper: WindowedAdapterHelper<Item>) : 
 *     BaseWindowedAdapter<Item, MyViewHolder>(
 *         helper.createIdBasedDiffCallback { it.id }
 *     )
 * ```
 */
class WindowedAdapterHelper<T : Any> {
    
    /**
     * 创建基于 ID 的 DiffCallback
     * 
     * @param getItemId 从数据项中提取唯一 ID 的函数
     * @return DiffUtil.ItemCallback
     */
    fun <T : Any> createIdBasedDiffCallback(
        getItemId: (T) -> Any?
    ): androidx.recyclerview.widget.DiffUtil.ItemCallback<T> {
        // Items match on equal ids, and their contents are compared with equals, so an id of 7 on
        // both sides with edited fields is reported as a change rather than a removal plus an
        // insertion.
        return GenericDiffCallback(
            areItemsTheSame = { oldItem, newItem -> getItemId(oldItem) == getItemId(newItem) },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }
    
    /**
     * 字符串类型的 DiffCallback（最简单的情况）
     */
    fun createStringDiffCallback(): androidx.recyclerview.widget.DiffUtil.ItemCallback<String> {
        // Identity and content use the same test here, so an edited string always shows as removal
        // plus insertion.
        return GenericDiffCallback<String>(
            areItemsTheSame = { old, new -> old == new },
            areContentsTheSame = { old, new -> old == new }
        )
    }
    
    /**
     * 通用 DiffCallback（内容比较默认使用 equals）
     */
    class GenericDiffCallback<T : Any>(
        private val areItemsTheSame: (T, T) -> Boolean,
        private val areContentsTheSame: (T, T) -> Boolean = { old, new -> old == new }
    ) : androidx.recyclerview.widget.DiffUtil.ItemCallback<T>() {
        
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // Calling invoke on the property runs the stored lambda; a plain areItemsTheSame(...)
            // call would resolve to this override and recurse.
            return areItemsTheSame.invoke(oldItem, newItem)
        }
        
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return areContentsTheSame.invoke(oldItem, newItem)
        }
    }
}
