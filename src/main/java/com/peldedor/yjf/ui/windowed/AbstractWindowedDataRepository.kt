/*
 * Template base for repositories. Each public mutator first runs the matching abstract perform
 * step that a subclass supplies. It then posts the matching DataChangeEvent to dataChangeEvents,
 * so observers hear of a change only after that step returns without throwing.
 */
package com.peldedor.yjf.ui.windowed

import androidx.lifecycle.MutableLiveData

/**
 * 抽象的分窗口数据仓库实现
 * 提供统一的数据变更通知机制
 */
abstract class AbstractWindowedDataRepository<T> : WindowedDataRepository<T> {
    
    /**
     * 数据变更事件流
     */
    override val dataChangeEvents = MutableLiveData<DataChangeEvent>()
    
    /**
     * 通知数据变更
     */
    protected fun notifyDataChanged(event: DataChangeEvent) {
        // postValue may be called from any thread and delivers on the main thread. Several posts
        // made before delivery collapse into the last event.
        dataChangeEvents.postValue(event)
    }
    
    override suspend fun addData(item: T) {
        performAddData(item)
        notifyDataChanged(DataChangeEvent.Add)
    }
    
    override suspend fun removeData(item: T) {
        performRemoveData(item)
        notifyDataChanged(DataChangeEvent.Remove)
    }
    
    override suspend fun updateData(item: T) {
        performUpdateData(item)
        notifyDataChanged(DataChangeEvent.Update)
    }
    
    override suspend fun sortData(comparator: Comparator<T>) {
        performSortData(comparator)
        notifyDataChanged(DataChangeEvent.Sort)
    }
    
    /**
     * Posted even when performReloadAllData changes nothing, so observers still get a full-reload
     * signal.
     */
    override suspend fun reloadAllData() {
        performReloadAllData()
        notifyDataChanged(DataChangeEvent.ReloadAll)
    }
    
    /**
     * 执行添加数据的具体操作
     */
    protected abstract suspend fun performAddData(item: T)
    
    /**
     * 执行删除数据的具体操作
     */
    protected abstract suspend fun performRemoveData(item: T)
    
    /**
     * 执行更新数据的具体操作
     */
    protected abstract suspend fun performUpdateData(item: T)
    
    /**
     * 执行排序数据的具体操作
     */
    protected abstract suspend fun performSortData(comparator: Comparator<T>)
    
    /**
     * 执行重新加载所有数据的具体操作
     */
    protected abstract suspend fun performReloadAllData()
}
