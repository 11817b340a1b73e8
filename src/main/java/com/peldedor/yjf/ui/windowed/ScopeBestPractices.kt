/*
 * Static guide that returns, as data, four ways to choose the CoroutineScope passed to
 * SlidingWindowDataManager: lifecycleScope, viewModelScope, an internal scope with manual dispose,
 * and a test scope.
 */
package com.peldedor.yjf.ui.windowed

/**
 * 协程作用域使用最佳实践指南
 * 
 * 提供在不同场景下如何选择和传递CoroutineScope的建议
 */
object ScopeBestPractices {
    
    /**
     * 各使用场景的作用域推荐
     */
    fun getRecommendations(): List<ScopeRecommendation> {
        // Builds a new list on each call. Each ScopeRecommendation gets four positional strings:
        // the scenario, the suggested scope, the reason, and a sample snippet whose \n escapes
        // mark its line breaks.
        return listOf(
            ScopeRecommendation(
                "在Activity或Fragment中使用",
                "使用 lifecycleScope",
                "自动跟随生命周期，避免内存泄漏",
                "val windowManager = SlidingWindowDataManager(\n    repository = repository,\n    config = config,\n    externalScope = lifecycleScope\n)"
            ),
            ScopeRecommendation(
                "在ViewModel中使用",
                "使用 viewModelScope",
                "跟随ViewModel生命周期，自动清理",
                "val windowManager = SlidingWindowDataManager(\n    repository = repository,\n    config = config,\n    externalScope = viewModelScope\n)"
            ),
            ScopeRecommendation(
                "在自定义组件中使用",
                "使用内部作用域 + 手动dispose",
                "完全控制生命周期",
                "val windowManager = SlidingWindowDataManager(repository, config)\n// 记得在适当时候调用 windowManager.dispose()"
            ),
            ScopeRecommendation(
                "在测试中使用",
                "使用 TestCoroutineScope",
                "便于测试控制和验证",
                "val testScope = TestCoroutineScope()\nval windowManager = SlidingWindowDataManager(\n    repository = repository,\n    config = config,\n    externalScope = testScope\n)"
            )
        )
    }
}
