/*
 * Keeps items in a plain mutable list. Reads return copied slices with clamped bounds, and
 * mutators find items by equals.
 */
package com.peldedor.yjf.ui.windowed

import kotlin.math.max
import kotlin.math.min

/**
 * 基于内存列表的分窗口数据仓库实现
 * 数据完全存储在内存中
 */
class MemoryWindowedDataRepository<T> : AbstractWindowedDataRepository<T>() {
    
    private val dataList = mutableListOf<T>()
    
    override suspend fun getTotalSize(): Int {
        return dataList.size
    }
    
    override suspend fun getDataInRange(startIndex: Int, endIndex: Int): List<T> {
        val safeStart = max(0, startIndex)
        // The range is inclusive at both ends. For example, with size 10, a request for 5..20
        // gives safeEnd 9 and returns items 5..9. An empty list gives safeEnd -1, so the check
        // below returns empty.
        val safeEnd = min(dataList.size - 1, endIndex)
        
        return if (safeStart <= safeEnd) {
            dataList.subList(safeStart, safeEnd + 1).toList()
        } else {
            emptyList()
        }
    }
    
    override suspend fun performAddData(item: T) {
        dataList.add(item)
    }
    
    override suspend fun performRemoveData(item: T) {
        // Removes the first equal item only. If no item matches, nothing changes, but the Remove
        // event still posts.
        dataList.remove(item)
    }
    
    override suspend fun performUpdateData(item: T) {
        val index = dataList.indexOf(item)
        if (index >= 0) {
            dataList[index] = item
        } else {
            // 如果找不到，就添加新的
            dataList.add(item)
        }
    }
    
    override suspend fun performSortData(comparator: Comparator<T>) {
        dataList.sortWith(comparator)
    }
    
    override suspend fun performReloadAllData() {
        // 内存即数据源：重新加载时保留现有数据
    }
    
    /**
     * 初始化数据（用于初始加载）
     */
    fun initializeData(initialData: List<T>) {
        // Replaces the contents without posting any DataChangeEvent.
        dataList.clear()
        dataList.addAll(initialData)
    }
}
