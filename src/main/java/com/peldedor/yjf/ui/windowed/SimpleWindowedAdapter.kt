package com.peldedor.yjf.ui.windowed

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * 简化的通用窗口化适配器实现
 * 
 * 适用于不需要特殊 ViewHolder 逻辑的场景
 * 使用默认的 SimpleViewHolder
 */
abstract class SimpleWindowedAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>
) : BaseWindowedAdapter<T, SimpleWindowedAdapter.SimpleViewHolder>(diffCallback) {
    
    /**
     * 简单的 ViewHolder，直接以传入的 ViewGroup 作为 itemView
     */
    class SimpleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        /**
         * viewType is ignored, so every row gets the same holder type, built on a new empty
         * container as itemView.
         */
        return SimpleViewHolder(FrameLayout(parent.context))
    }
}
