package com.peldedor.yjf.ui.windowed

/**
 * 窗口操作类型
 */
enum class WindowAction {
    /**
     * Ordinals follow declaration order, so reordering changes stored ordinal values.
     */
    LOAD_INITIAL,         // 初始加载
    LOAD_NEXT,            // 加载下一批
    LOAD_PREVIOUS,        // 加载上一批
    RELOAD_ALL,           // 重新加载所有数据
    SORT_CHANGED,         // 排序改变
    DATA_UPDATED          // 数据更新
}
