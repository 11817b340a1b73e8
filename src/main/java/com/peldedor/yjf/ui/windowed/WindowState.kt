package com.peldedor.yjf.ui.windowed

/**
 * 窗口状态
 */
data class WindowState(
    val startIndex: Int = 0,                    // 全局数据中的窗口起始位置
    val endIndex: Int = 0,                      // 全局数据中的窗口结束位置
    val currentSize: Int = 0,                   // 当前窗口大小
    val isExpanded: Boolean = false,            // 是否已扩展
    val lastAction: WindowAction? = null        // 最后一次操作类型
)
