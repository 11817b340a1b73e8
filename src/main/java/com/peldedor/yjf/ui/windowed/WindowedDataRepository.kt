package com.peldedor.yjf.ui.windowed

import androidx.lifecycle.LiveData

/**
 * 窗口化数据仓库接口
 * 支持动态增删改查操作的统一接口
 */
interface WindowedDataRepository<T> {

    /**
     * 获取指定范围的数据
     * @param startIndex 起始索引（包含）
     * @param endIndex 结束索引（包含）
     * @return 该范围内的数据列表
     */
    suspend fun getDataInRange(startIndex: Int, endIndex: Int): List<T>

    /**
     * 获取总数据量
     * @return 总数据量
     */
    suspend fun getTotalSize(): Int

    /**
     * 添加数据
     * @param item 要添加的数据项
     */
    suspend fun addData(item: T)

    /**
     * 删除数据
     * @param item 要删除的数据项
     */
    suspend fun removeData(item: T)

    /**
     * 修改数据
     * @param item 要修改的数据项（需要包含ID或唯一标识）
     */
    suspend fun updateData(item: T)

    /**
     * 排序数据
     * @param comparator 排序比较器
     */
    suspend fun sortData(comparator: Comparator<T>)

    /**
     * 重新加载所有数据
     * 用于数据状态可能发生变化时
     */
    suspend fun reloadAllData()

    /**
     * 数据变化事件
     * 当数据发生变化时触发
     */
    val dataChangeEvents: LiveData<DataChangeEvent>
}
