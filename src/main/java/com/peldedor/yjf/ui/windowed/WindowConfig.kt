package com.peldedor.yjf.ui.windowed

/**
 * 窗口配置
 * 
 * @param initialWindowSize 初始窗口大小
 * @param maxWindowSize 窗口最大大小
 * @param expandStep 每次扩展的数量
 * @param shrinkToSize 收缩到的大小
 * @param preloadThreshold 预加载阈值
 */
data class WindowConfig(
    val initialWindowSize: Int = 20,
    val maxWindowSize: Int = 100,
    val expandStep: Int = 10,
    val shrinkToSize: Int = 20,
    val preloadThreshold: Int = 5
)
