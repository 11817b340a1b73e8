/*
 * Keeps a contiguous index range over the repository's items and publishes that slice, with total
 * count and edge flags, through a LiveData. Public calls only launch coroutines in the scope. Each
 * window operation (initial load, expand, shrink on sort, refresh) runs under one mutex: it reads
 * the total size, recomputes currentWindowState, fetches that range and posts the result on the
 * main thread. Repository change events, observed from construction until dispose, drive the
 * shrink, refresh and reload paths.
 */
package com.peldedor.yjf.ui.windowed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 统一的滑动窗口数据管理器
 * 
 * 通用的窗口化数据加载和管理能力，可被任何列表类型复用。
 * 
 * 核心功能：
 * - 管理数据窗口（可扩展、可移动）
 * - 处理排序变更（窗口化排序，不加载全部数据）
 * - 处理列表变更（重新计算窗口范围）
 * - 更新当前窗口内的数据
 * - 提供数据局部刷新能力
 * 
 * 内存优化：
 * - 最大窗口大小限制
 * - 排序变更时缩小窗口，避免加载全部数据
 * - 只保留窗口内数据
 * 
 * @param T 数据项类型
 * @param repository 泛型数据源（负责数据加载和监听变更）
 * @param config 窗口配置
 * @param externalScope 外部协程作用域，如果提供则绑定到外部作用域，否则自己创建
 */
class SlidingWindowDataManager<T : Any>(
    private val repository: WindowedDataRepository<T>,
    private val config: WindowConfig = WindowConfig(),
    private val externalScope: CoroutineScope? = null
) {
    /**
     * 协程作用域
     * 优先使用外部提供的作用域，如果没有则自己创建
     */
    private val scope = externalScope ?: CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    /**
     * 是否使用外部作用域
     * 用于在 dispose 时判断是否需要取消作用域
     */
    private val isExternalScope = externalScope != null
    
    // ========== LiveData ==========
    
    private val _windowedData = MutableLiveData<WindowedData<T>?>()
    /**
     * 窗口化数据（LiveData）
     * 
     * 监听此 LiveData 来获取窗口化的数据
     */
    val windowedData: LiveData<WindowedData<T>?> = _windowedData
    
    // ========== 窗口状态 ==========
    
    /**
     * 窗口状态（内部状态，不直接暴露）
     */
    private var currentWindowState: WindowState = WindowState()
    
    /**
     * 窗口操作互斥锁
     */
    private val windowMutex = Mutex()
    
    // ========== 数据变更观察者 ==========
    
    /**
     * 数据变更事件观察者
     */
    private val dataChangeObserver = Observer<DataChangeEvent> { event ->
        handleDataChangeEvent(event)
    }
    
    // ========== 初始化 ==========
    
    init {
        // 监听数据变更事件
        repository.dataChangeEvents.observeForever(dataChangeObserver)
    }
    
    /**
     * 初始化数据（首次加载）
     */
    fun initialize() {
        // Returns at once; the first WindowedData reaches observers only after the launched load
        // finishes.
        scope.launch {
            loadInitialData()
        }
    }
    
    // ========== 公开方法：加载数据 ==========
    
    /**
     * 加载下一页数据
     */
    fun loadNext() {
        // Every call launches its own coroutine, and overlapping calls wait on the mutex, so
        // several quick calls grow the window several steps in a row until the maximum size stops
        // them.
        scope.launch {
            expandWindowAndLoad(expandToEnd = true)
        }
    }
    
    /**
     * 加载上一页数据
     */
    fun loadPrevious() {
        scope.launch {
            expandWindowAndLoad(expandToEnd = false)
        }
    }
    
    /**
     * 重新加载全部数据
     */
    fun reloadAll() {
        // The window is not touched here; it changes only if the repository then reports a change
        // event, which handleDataChangeEvent turns into a window operation.
        scope.launch {
            repository.reloadAllData()
        }
    }
    
    /**
     * 执行排序
     * 
     * @param comparator 排序比较器
     */
    fun sortData(comparator: Comparator<T>) {
        // As with reloadAll, the window follows only through a Sort event from the repository,
        // which shrinks it rather than loading everything.
        scope.launch {
            repository.sortData(comparator)
        }
    }
    
    /**
     * 检查是否需要预加载
     * 
     * @param position 当前可见项的位置
     */
    fun checkPreload(position: Int) {
        // The position is compared against windowSize, so it is read as an index inside the
        // window. With preloadThreshold 5 and windowSize 50, position 45 or more with hasMore
        // loads next, and position 5 or less with hasPrevious loads previous.
        val currentData = _windowedData.value ?: return
        
        // 检查是否接近底部
        if (position >= currentData.windowSize - config.preloadThreshold && 
            currentData.hasMore) {
            // The bottom is checked first, so a window no larger than twice the threshold that
            // matches both conditions only loads next.
            loadNext()
        } else if (position <= config.preloadThreshold && 
            currentData.hasPrevious) {
            // 检查是否接近顶部
            loadPrevious()
        }
    }
    
    // ========== 内部方法 ==========
    
    /**
     * 处理数据变更事件
     */
    private fun handleDataChangeEvent(event: DataChangeEvent) {
        // Each event gets its own coroutine, and the window operation it starts waits on the mutex
        // like any other.
        scope.launch {
            when (event) {
                is DataChangeEvent.Sort -> {
                    // 排序变更，缩小窗口
                    shrinkWindowAndReload()
                }
                is DataChangeEvent.Add -> {
                    // Add, Remove and Update share one path: the window keeps its bounds, clipped
                    // to the new total, and its contents are fetched again.
                    refreshCurrentWindow()
                }
                is DataChangeEvent.Remove -> {
                    refreshCurrentWindow()
                }
                is DataChangeEvent.Update -> {
                    refreshCurrentWindow()
                }
                is DataChangeEvent.ReloadAll -> {
                    // The window goes back to index 0 at the initial size, whatever was scrolled
                    // to before.
                    loadInitialData()
                }
            }
        }
    }
    
    /**
     * 加载初始数据
     */
    private suspend fun loadInitialData(): Unit = windowMutex.withLock {
        try {
            updateLoadingState(true)
            
            val totalSize = repository.getTotalSize()
            // With initialWindowSize 50 and totalSize 20, the window is 0..19 and hasMore is
            // false. An empty repository gives endIndex -1 and currentSize 0, so getDataInRange is
            // asked for 0..-1.
            val initialSize = minOf(config.initialWindowSize, totalSize)
            
            // The state is replaced before the fetch, so if getDataInRange throws,
            // currentWindowState already holds the new range while emitError keeps the previously
            // published items.
            currentWindowState = WindowState(
                startIndex = 0,
                endIndex = initialSize - 1,
                currentSize = initialSize,
                isLoading = false,
                triggerAction = WindowAction.LOAD_INITIAL
            )
            
            val data = repository.getDataInRange(0, initialSize - 1)
            
            emitWindowedData(
                data = data,
                windowStart = 0,
                windowEnd = initialSize - 1,
                totalSize = totalSize,
                hasMore = initialSize < totalSize,
                hasPrevious = false,
                isLoading = false
            )
            
        } catch (e: Exception) {
            emitError(e.message ?: "加载数据失败")
        }
    }
    
    /**
     * 扩展窗口并加载
     * 
     * @param expandToEnd 是否扩展到末尾（true=下一页，false=上一页）
     */
    private suspend fun expandWindowAndLoad(expandToEnd: Boolean): Unit = windowMutex.withLock {
        try {
            updateLoadingState(true)
            
            val totalSize = repository.getTotalSize()
            val currentSize = currentWindowState.currentSize
            val maxSize = config.maxWindowSize
            
            // 计算扩展大小
            val expandSize = minOf(config.expandStep, maxSize - currentSize)
            if (expandSize <= 0) {
                updateLoadingState(false)
                // withLock is inline and releases the mutex in a finally block, so this early
                // return does not leave it locked.
                return
            }
            
            val newWindowState = if (expandToEnd) {
                // 扩展到末尾（下一页）
                val newEnd = minOf(currentWindowState.endIndex + expandSize, totalSize - 1)
                currentWindowState.copy(
                    endIndex = newEnd,
                    currentSize = newEnd - currentWindowState.startIndex + 1,
                    isLoading = true,
                    triggerAction = WindowAction.LOAD_NEXT
                )
            } else {
                // 扩展到开头（上一页）
                val newStart = maxOf(currentWindowState.startIndex - expandSize, 0)
                currentWindowState.copy(
                    startIndex = newStart,
                    currentSize = currentWindowState.endIndex - newStart + 1,
                    isLoading = true,
                    triggerAction = WindowAction.LOAD_PREVIOUS
                )
            }
            
            currentWindowState = newWindowState
            
            val data = repository.getDataInRange(
                newWindowState.startIndex, 
                newWindowState.endIndex
            )
            
            emitWindowedData(
                data = data,
                windowStart = newWindowState.startIndex,
                windowEnd = newWindowState.endIndex,
                totalSize = totalSize,
                hasMore = newWindowState.endIndex < totalSize - 1,
                hasPrevious = newWindowState.startIndex > 0,
                isLoading = false
            )
            
        } catch (e: Exception) {
            emitError(e.message ?: "扩展窗口失败")
        }
    }
    
    /**
     * 缩小窗口并重新加载
     * 
     * 用于排序变更时，避免加载全部数据
     */
    private suspend fun shrinkWindowAndReload(): Unit = windowMutex.withLock {
        try {
            updateLoadingState(true)
            
            val totalSize = repository.getTotalSize()
            // The centre is taken from the old index range, so after a sort the window stays at
            // the same positions, not on the same items.
            val shrinkSize = minOf(config.shrinkToSize, totalSize)
            
            // 使用当前窗口的中间位置作为窗口位置
            val currentCenter = (currentWindowState.startIndex + currentWindowState.endIndex) / 2
            val newStart = maxOf(0, currentCenter - shrinkSize / 2)
            val newEnd = minOf(totalSize - 1, newStart + shrinkSize - 1)
            // adjustedStart moves the start back when the end was clamped, keeping shrinkSize
            // items. Example: old window 180..209 (centre 194), shrinkToSize 50, totalSize 210
            // gives newStart 169, newEnd 209, adjustedStart 160, so the window is 160..209. An
            // empty repository gives 0..-1.
            val adjustedStart = maxOf(0, newEnd - shrinkSize + 1)
            
            currentWindowState = WindowState(
                startIndex = adjustedStart,
                endIndex = newEnd,
                currentSize = newEnd - adjustedStart + 1,
                isLoading = false,
                triggerAction = WindowAction.SORT_CHANGED
            )
            
            val data = repository.getDataInRange(adjustedStart, newEnd)
            
            emitWindowedData(
                data = data,
                windowStart = adjustedStart,
                windowEnd = newEnd,
                totalSize = totalSize,
                hasMore = newEnd < totalSize - 1,
                hasPrevious = adjustedStart > 0,
                isLoading = false
            )
            
        } catch (e: Exception) {
            emitError(e.message ?: "缩小窗口失败")
        }
    }
    
    /**
     * 刷新当前窗口（数据变更后更新）
     * 
     * 尽量保持窗口位置，按当前总数裁剪窗口范围后重新加载数据
     */
    private suspend fun refreshCurrentWindow(): Unit = windowMutex.withLock {
        try {
            updateLoadingState(true)
            
            val totalSize = repository.getTotalSize()
            // The end is only clipped, never extended, so items added past endIndex show up only
            // through hasMore. Example: window 40..89 with the total dropping to 60 gives 40..59.
            val newEnd = minOf(currentWindowState.endIndex, totalSize - 1)
            // If the total drops below the start, the window collapses onto the last item: window
            // 40..89 with totalSize 30 gives 29..29, and totalSize 0 gives 0..-1.
            val newStart = if (newEnd < currentWindowState.startIndex) {
                // 窗口超出范围，调整到可用范围
                maxOf(0, newEnd)
            } else {
                currentWindowState.startIndex
            }
            
            currentWindowState = currentWindowState.copy(
                startIndex = newStart,
                endIndex = newEnd,
                currentSize = newEnd - newStart + 1,
                triggerAction = WindowAction.DATA_UPDATED
            )
            
            val data = repository.getDataInRange(newStart, newEnd)
            
            emitWindowedData(
                data = data,
                windowStart = newStart,
                windowEnd = newEnd,
                totalSize = totalSize,
                hasMore = newEnd < totalSize - 1,
                hasPrevious = newStart > 0,
                isLoading = false
            )
            
        } catch (e: Exception) {
            emitError(e.message ?: "刷新窗口失败")
        }
    }
    
    /**
     * 发送窗口化数据
     */
    private suspend fun emitWindowedData(
        data: List<T>,
        windowStart: Int,
        windowEnd: Int,
        totalSize: Int,
        hasMore: Boolean,
        hasPrevious: Boolean,
        isLoading: Boolean
    ) {
        val windowedData = WindowedData(
            items = data,
            windowStart = windowStart,
            windowEnd = windowEnd,
            totalSize = totalSize,
            hasMore = hasMore,
            hasPrevious = hasPrevious,
            isLoading = isLoading
        )
        
        // LiveData.setValue must run on the main thread, so the value is built on the caller's
        // dispatcher and only assigned on Main, where observers are then called.
        withContext(Dispatchers.Main) {
            _windowedData.value = windowedData
        }
    }
    
    /**
     * 更新加载状态
     */
    private suspend fun updateLoadingState(isLoading: Boolean) {
        // The current value is read on the main thread. Nothing is flagged as loading until
        // some data has been emitted, so the first load shows no loading state.
        withContext(Dispatchers.Main) {
            val currentData = _windowedData.value ?: return@withContext
            _windowedData.value = currentData.copy(isLoading = isLoading)
        }
    }
    
    /**
     * 发送错误状态
     */
    private suspend fun emitError(error: String) {
        // The current value is read before switching to Main. After a successful emission, the
        // error copy keeps the last items and bounds. Before any emission, an empty placeholder
        // with bounds 0..0 and total 0 is used.
        val errorData = _windowedData.value?.copy(isLoading = false, error = error) ?: WindowedData(
            items = emptyList(),
            windowStart = 0,
            windowEnd = 0,
            totalSize = 0,
            isLoading = false,
            error = error
        )
        withContext(Dispatchers.Main) {
            _windowedData.value = errorData
        }
    }
    
    /**
     * 释放资源
     * 注意：如果使用外部作用域，不会取消外部作用域，只会清理自己注册的资源
     */
    fun dispose() {
        // 移除事件监听
        repository.dataChangeEvents.removeObserver(dataChangeObserver)
        
        // 只有在使用内部作用域时才取消作用域
        if (!isExternalScope) {
            // Once this own scope is cancelled, later public calls launch nothing. With an
            // external scope, coroutines already launched keep running and can still post to
            // windowedData until that scope ends.
            scope.cancel()
        }
    }

    companion object
}
