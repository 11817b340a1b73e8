/*
 * Holds a snapshot of one window of a larger data set, with its position, total count, paging
 * flags, loading state and error text.
 */
package com.peldedor.yjf.ui.windowed

data class WindowedData<T>(
    val data: List<T>,                    // 当前窗口数据
    val windowStart: Int,                 // 窗口起始位置
    val windowEnd: Int,                   // 窗口结束位置
    val totalSize: Int,                   // 数据总量
    val hasMore: Boolean = false,         // 是否还有更多数据
    val hasPrevious: Boolean = false,     // 是否还有前面数据
    val isLoading: Boolean = false,       // 加载状态
    val error: String? = null             // 错误信息
) {
    val isEmpty: Boolean get() = data.isEmpty()
    val windowSize: Int get() = data.size
    val isAtStart: Boolean get() = windowStart == 0
    /**
     * windowEnd is read as an inclusive index: with totalSize 100, windowEnd 99 counts as the end.
     */
    val isAtEnd: Boolean get() = windowEnd >= totalSize - 1
}
