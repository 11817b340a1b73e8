/*
 * Produces preset `ScopeConfiguration` values, each pairing a `ScopeType` with a readable
 * description. Only `forCustomComponent` fills in `customScope`; the lifecycle, ViewModel and test
 * presets pass no scope at all.
 */
package com.peldedor.yjf.ui.windowed

/**
 * 预设的协程作用域配置
 */
class WindowedScopeFactory {
    
    /**
     * 使用lifecycleScope的配置
     * 适用于Activity/Fragment中的使用场景
     */
    fun forActivity(): ScopeConfiguration {
        return ScopeConfiguration(
            scopeType = ScopeType.LIFECYCLE_AWARE,
            description = "使用lifecycleScope，自动跟随Activity/Fragment生命周期"
        )
    }
    
    /**
     * 使用viewModelScope的配置
     * 适用于ViewModel中的使用场景
     */
    fun forViewModel(): ScopeConfiguration {
        return ScopeConfiguration(
            scopeType = ScopeType.VIEWMODEL_AWARE,
            description = "使用viewModelScope，自动跟随ViewModel生命周期"
        )
    }
    
    /**
     * 使用自定义作用域的配置
     * 适用于需要独立作用域管理的场景
     */
    fun forCustomComponent(): ScopeConfiguration {
        // Each call creates a new scope through `createDefaultScope()`, so each returned
        // configuration carries its own scope, which the description says must be cleaned up with
        // `dispose()`.
        return ScopeConfiguration(
            scopeType = ScopeType.MANUAL,
            description = "手动管理的作用域，需要调用dispose()清理资源",
            customScope = WindowedCoroutineScopes.createDefaultScope()
        )
    }
    
    /**
     * 测试配置
     * 适用于单元测试或集成测试
     */
    fun forTesting(): ScopeConfiguration {
        return ScopeConfiguration(
            scopeType = ScopeType.TEST,
            description = "测试环境专用作用域"
        )
    }
}
