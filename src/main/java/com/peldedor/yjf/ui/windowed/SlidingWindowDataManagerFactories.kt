/*
 * Two factory extensions on the manager's companion build a SlidingWindowDataManager from a
 * repository and config, differing only in where its coroutine scope comes from: a
 * ScopeConfiguration or a named scope from WindowedCoroutineScopes.
 */
package com.peldedor.yjf.ui.windowed

import kotlinx.coroutines.CoroutineScope

fun <T> SlidingWindowDataManager.Companion.createWithConfiguration(
    repository: WindowedDataRepository<T>,
    config: WindowConfig = WindowConfig(),
    scopeConfiguration: ScopeConfiguration
): SlidingWindowDataManager<T> {
    // Only MANUAL passes scopeConfiguration.customScope through; every other scopeType passes
    // null, so customScope is ignored there.
    val manager = when (scopeConfiguration.scopeType) {
        ScopeType.MANUAL -> {
            // 构造函数不是私有的，可以直接调用
            SlidingWindowDataManager(
                repository = repository,
                config = config,
                customScope = scopeConfiguration.customScope
            )
        }
        else -> {
            SlidingWindowDataManager(
                repository = repository,
                config = config,
                customScope = null
            )
        }
    }

    return manager
}

/**
 * 使用单例作用域创建管理器
 */
fun <T> SlidingWindowDataManager.Companion.createWithScope(
    repository: WindowedDataRepository<T>,
    config: WindowConfig = WindowConfig(),
    scopeKey: String = "default"
): SlidingWindowDataManager<T> {
    // The scope is looked up by scopeKey, so managers built with the same key request the same
    // named scope.
    val singletonScope: CoroutineScope = WindowedCoroutineScopes.getSingletonScope(scopeKey)
    return SlidingWindowDataManager(
        repository = repository,
        config = config,
        customScope = singletonScope
    )
}
