/*
 * Shows how the windowed loading pieces fit together, using an in-memory repository of 100 sample
 * items, an adapter that shows each item in a two-line row, and a manager that works over that
 * repository. In the full example, the order of steps matters: create the repository, the config
 * and a manager on the owner's lifecycle scope, then attach the manager to the adapter, set the
 * adapter, add the scroll listener and observe `windowedData`. Only after that does it call
 * `initialize()`. Every change the repository makes goes into its own `allData` list. The delayed
 * posts then add, sort and reload data on a timer.
 */
package com.peldedor.yjf.ui.windowed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

/**
 * 滑动窗口式数据加载使用示例
 * 
 * 展示了如何使用滑动窗口式数据加载方案的完整示例
 */
class WindowedDataExample {
    
    /**
     * 示例数据项
     */
    data class ExampleItem(
        val id: Int,
        val title: String,
        val content: String,
        val timestamp: Long = System.currentTimeMillis()
    )
    
    /**
     * 示例Repository实现
     */
    class ExampleRepository : AbstractWindowedDataRepository<ExampleItem>() {
        
        /**
         * Single backing store: `getDataInRange` and `getTotalSize` read it, and every `perform*`
         * method and `addMoreData` mutate it in place.
         */
        private val allData = mutableListOf<ExampleItem>()
        
        init {
            // 初始化一些示例数据
            for (i in 0 until 100) {
                // Ids start equal to list positions (0..99); a sort or removal breaks that match.
                allData.add(ExampleItem(i, "标题 $i", "这是第 $i 个项目的内容"))
            }
        }
        
        /**
         * `endIndex` is inclusive, as the repository interface states; out-of-range bounds are
         * clamped rather than rejected.
         */
        override suspend fun getDataInRange(startIndex: Int, endIndex: Int): List<ExampleItem> {
            // 模拟加载延迟
            delay(500)
            
            // Example with 100 items: a request for -5..150 clamps to 0..99 and returns all 100;
            // on an empty list `safeEnd` becomes -1, so the check below returns an empty list.
            val safeStart = maxOf(0, startIndex)
            val safeEnd = minOf(allData.size - 1, endIndex)
            
            if (safeStart > safeEnd) {
                return emptyList()
            }
            
            // `subList` is a view over `allData`; `toList()` copies it, so later edits to
            // `allData` do not reach the returned list.
            return allData.subList(safeStart, safeEnd + 1).toList()
        }
        
        override suspend fun getTotalSize(): Int {
            return allData.size
        }
        
        override suspend fun performAddData(item: ExampleItem) {
            allData.add(item)
        }
        
        override suspend fun performRemoveData(item: ExampleItem) {
            // Matches by data-class equality, which includes `timestamp`, and removes only the
            // first equal item.
            allData.remove(item)
        }
        
        override suspend fun performUpdateData(item: ExampleItem) {
            // Looks up by `id` only, replacing the first match or appending when none exists, so
            // this works as an upsert.
            val index = allData.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                allData[index] = item
            } else {
                allData.add(item)
            }
        }
        
        override suspend fun performSortData(comparator: Comparator<ExampleItem>) {
            allData.sortWith(comparator)
        }
        
        /**
         * Discards everything, including items from `addMoreData`, and rebuilds exactly 100 items
         * with new titles.
         */
        override suspend fun performReloadAllData() {
            allData.clear()
            // 模拟重新加载数据
            for (i in 0 until 100) {
                allData.add(ExampleItem(i, "新标题 $i", "这是重新加载的第 $i 个项目"))
            }
        }
        
        /**
         * 添加更多数据（模拟数据增长）
         */
        fun addMoreData(count: Int = 20) {
            // New ids continue from the current size: with 100 items and `count` = 30, the ids are
            // 100..129. This writes straight to `allData` rather than going through `addData`.
            val currentSize = allData.size
            for (i in 0 until count) {
                val newId = currentSize + i
                allData.add(ExampleItem(newId, "新增标题 $newId", "这是新增的第 $newId 个项目"))
            }
        }
    }
    
    /**
     * 示例RecyclerView适配器
     */
    class ExampleAdapter : BaseWindowedAdapter<ExampleItem, ExampleAdapter.ExampleViewHolder>(
        // 使用自定义DiffUtil
        WindowedAdapterHelper<ExampleItem>()
            .createIdBasedDiffCallback { it.id }
    ) {
        
        // `attachToRoot` is false because `RecyclerView` attaches the row view itself.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_2, parent, false)
            return ExampleViewHolder(view)
        }
        
        override fun onBindViewHolder(holder: ExampleViewHolder, position: Int, item: ExampleItem) {
            holder.titleTextView.text = item.title
            holder.contentTextView.text = item.content
        }
        
        class ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * `simple_list_item_2` supplies the `text1` and `text2` views used for the title and
             * content.
             */
            val titleTextView: TextView = itemView.findViewById(android.R.id.text1)
            val contentTextView: TextView = itemView.findViewById(android.R.id.text2)
        }
    }
    
    /**
     * 完整使用示例
     */
    fun setupWindowedRecyclerView(
        recyclerView: RecyclerView,
        lifecycleOwner: LifecycleOwner,
        context: Context
    ) {
        // 1. 创建Repository
        val repository = ExampleRepository()
        
        // 2. 创建滑动窗口管理器（使用自定义配置）
        val windowConfig = WindowConfig(
            initialWindowSize = 20, // 窗口大小：20条数据
            maxWindowSize = 60,     // 最大窗口：60条数据
            preloadThreshold = 10,  // 预加载阈值：剩余10条时开始预加载
            expandStep = 20,        // 预加载大小：每次预加载20条
        )
        
        // `lifecycleScope` is cancelled when the owner is destroyed, so coroutines launched in it
        // stop at that point.
        val repositoryScope = lifecycleOwner.lifecycleScope
        
        // 使用作用域管理的构造函数，自动管理协程生命周期
        val windowManager = SlidingWindowDataManager(repository, windowConfig, repositoryScope)
        
        // 3. 创建适配器
        val adapter = ExampleAdapter()
        // The manager is attached before the adapter is set on the `RecyclerView`.
        adapter.setWindowDataManager(windowManager)
        
        // 4. 配置RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        
        // 5. 添加滑动监听器
        recyclerView.addOnScrollListener(WindowedScrollListener(windowManager))
        
        // 6. 观察数据变化
        windowManager.windowedData.observe(lifecycleOwner) { windowedData ->
            adapter.updateWindowedData(windowedData)
            
            // 显示加载状态
            if (windowedData.isLoading) {
                // Status is only printed to standard output; nothing is shown in the UI.
                println("正在加载数据...")
            }
            
            // 显示错误信息
            windowedData.error?.let { error ->
                println("加载失败: $error")
            }
            
            // 显示窗口信息（调试用）
            println("窗口数据: ${windowedData.windowStart}-${windowedData.windowEnd}/${windowedData.totalSize}, 数据量: ${windowedData.data.size}")
        }
        
        // 7. 初始化数据
        windowManager.initialize()
        
        // 8. 模拟一些操作
        recyclerView.postDelayed({
            // 添加更多数据
            repository.addMoreData(30)
        }, 3000)
        
        // Each delay is counted from setup, not from the previous post: the add runs at 3 s, the
        // sort at 5 s and the reload at 10 s.
        recyclerView.postDelayed({
            // 按ID降序排序数据
            windowManager.sortData(compareByDescending { it.id })
        }, 5000)
        
        recyclerView.postDelayed({
            // 重新加载数据
            windowManager.reloadAll()
        }, 10000)
    }
    
    /**
     * 简单使用示例
     */
    fun simpleExample() {
        // 创建Repository（使用内存实现）
        val repository = MemoryWindowedDataRepository<String>().apply {
            // 初始化数据
            val initialData = (1..100).map { "项目 $it" }
            // The data is loaded into the repository before the manager is created.
            initializeData(initialData)
        }
        
        // 创建滑动窗口管理器（使用默认配置和作用域）
        val windowManager = SlidingWindowDataManager(repository)
        
        // 重要：显式调用initialize()启动数据加载
        windowManager.initialize()
        
        // 直接观察数据
        windowManager.windowedData.observeForever { data ->
            println("获取到 ${data.data.size} 个项目")
            // `observeForever` has no lifecycle owner, so this observer stays registered until it
            // is removed explicitly.
            data.data.forEach { item ->
                println("- $item")
            }
        }
    }
    
    /**
     * 不同协程作用域使用示例
     */
    fun coroutineScopeExamples() {
        // All three managers below share this one repository.
        val repository1 = MemoryWindowedDataRepository<String>().apply {
            val initialData = (1..50).map { "示例项目 $it" }
            initializeData(initialData)
        }

        // 示例1：使用 createWithScope
        val manager1 = SlidingWindowDataManager.createWithScope(
            repository = repository1,
            config = WindowConfig(),
            scopeTag = "example_scope"
        )

        // 示例2：自定义作用域配置
        val customConfig = WindowedScopeFactory().forCustomComponent()
        // `customConfig` carries the `MANUAL` type and a scope of its own, created by
        // `createDefaultScope()`.
        val manager3 = SlidingWindowDataManager.createWithConfiguration(
            repository = repository1,
            config = WindowConfig(),
            scopeConfiguration = customConfig
        )

        // 示例3：手动控制作用域生命周期
        val manualScope = WindowedCoroutineScopes.createDefaultScope()
        // `manualScope` is created here and passed in directly, so this caller owns its lifetime.
        val manager4 = SlidingWindowDataManager(
            repository = repository1,
            config = WindowConfig(),
            coroutineScope = manualScope
        )
        
        // 手动初始化管理器
        manager1.initialize()
        manager3.initialize()
        // Each manager is initialized separately; creating a manager does not start loading.
        manager4.initialize()
    }
}
