/*
 * Provides three preset `WindowConfig` values that differ only in scale, and each call returns a
 * new instance. In all three presets `expandStep` equals `initialWindowSize`, and `maxWindowSize`
 * is five times `initialWindowSize` in the default and memory-saving presets but four times in the
 * high-performance one.
 */
package com.peldedor.yjf.ui.windowed

/**
 * 滑动窗口式数据加载工具类，提供预设的窗口配置
 */
object WindowedDataUtils {
    
    /**
     * 创建默认配置的窗口
     */
    fun createDefaultConfig(): WindowConfig {
        return WindowConfig(
            initialWindowSize = 20, // 窗口大小：20条数据
            maxWindowSize = 100,    // 最大窗口：100条数据
            preloadThreshold = 10,  // 预加载阈值：剩余10条时开始预加载
            expandStep = 20,        // 预加载大小：每次预加载20条
        )
    }
    
    /**
     * 创建高性能配置的窗口
     */
    fun createHighPerformanceConfig(): WindowConfig {
        // Example: 50 × 4 = 200, while the other two presets use 20 × 5 = 100 and 10 × 5 = 50.
        return WindowConfig(
            initialWindowSize = 50, // 更大的初始窗口
            maxWindowSize = 200,    // 更大的最大窗口
            preloadThreshold = 20,  // 更早的预加载
            expandStep = 50,        // 更大的预加载批次
        )
    }
    
    /**
     * 创建省内存配置的窗口
     */
    fun createMemoryEfficientConfig(): WindowConfig {
        return WindowConfig(
            initialWindowSize = 10, // 小窗口
            maxWindowSize = 50,     // 小最大窗口
            preloadThreshold = 5,   // 晚一点预加载
            expandStep = 10,        // 小预加载批次
        )
    }
}
