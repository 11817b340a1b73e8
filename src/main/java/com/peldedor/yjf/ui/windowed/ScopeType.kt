package com.peldedor.yjf.ui.windowed

/**
 * 协程作用域类型
 */
enum class ScopeType {
    /**
     * Declaration order fixes ordinal values; reordering changes any stored ordinals.
     */
    LIFECYCLE_AWARE,    // 生命周期感知的作用域
    VIEWMODEL_AWARE,    // ViewModel 感知的作用域
    MANUAL,             // 手动管理的作用域
    TEST                // 测试专用作用域
}
