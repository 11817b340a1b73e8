/*
 * ListAdapter that shows the data list of a WindowedData. On each bind it passes the bound
 * position to an optional SlidingWindowDataManager, which can then preload.
 */
package com.peldedor.yjf.ui.windowed

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * 抽象的分窗口数据适配器基类
 * 提供统一的数据绑定机制
 */
abstract class BaseWindowedAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback) {
    
    /**
     * 窗口数据管理器引用
     */
    private var windowDataManager: SlidingWindowDataManager<T>? = null
    
    /**
     * 设置窗口数据管理器
     */
    fun setWindowDataManager(manager: SlidingWindowDataManager<T>) {
        // Until this is called the reference stays null, and binding runs no preload check.
        windowDataManager = manager
    }
    
    /**
     * 绑定数据到ViewHolder
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        onBindViewHolder(holder, position, item)
        
        // 检查是否需要预加载
        windowDataManager?.checkPreload(position)
    }
    
    /**
     * 更新窗口数据
     */
    fun updateWindowedData(windowedData: WindowedData<T>) {
        // submitList diffs against the current list with diffCallback off the main thread. Only
        // the data field of WindowedData is used.
        submitList(windowedData.data)
    }
    
    /**
     * 绑定数据到ViewHolder的具体实现
     */
    abstract fun onBindViewHolder(holder: VH, position: Int, item: T)
}
