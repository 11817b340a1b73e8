/*
 * Hands out SupervisorJob-backed scopes, either unmanaged or cached by key in a concurrent map; a
 * cached scope is returned for its key until clearScope or clearAllScopes cancels and removes it.
 */
package com.peldedor.yjf.ui.windowed

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * 协程作用域管理器
 * 
 * 提供多种创建协程作用域的方式，适应不同的场景需求
 */
object WindowedCoroutineScopes {
    
    /**
     * 创建默认的自应用协程作用域
     * 
     * 特点：
     * - 不受缓存管理，需要手动取消，否则可能导致内存泄漏
     */
    fun createDefaultScope(): CoroutineScope {
        // Every call makes a new, uncached scope; one failing child does not cancel its siblings.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
    
    /**
     * 按 key 获取缓存的协程作用域，不存在时创建
     */
    fun createNamedScope(key: String, dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineScope {
        return scopeCache
            .computeIfAbsent(key) { 
                // Runs once per key; the dispatcher is ignored when the key already exists.
                CoroutineScope(SupervisorJob() + dispatcher)
            }
    }
    
    /**
     * 获取或创建单例作用域
     */
    fun getSingletonScope(key: String): CoroutineScope {
        // New keys always get Dispatchers.IO.
        return createNamedScope(key)
    }
    
    // ==================== 内部作用域缓存 ====================
    
    private val scopeCache = ConcurrentHashMap<String, CoroutineScope>()
    
    /**
     * 清理作用域（重要！）
     * 
     * 应该在适当的时机调用，确保协程被正确取消
     */
    fun clearScope(key: String) {
        // Removed first, so the next request for this key builds a fresh scope.
        scopeCache.remove(key)?.cancel()
    }
    
    /**
     * 清理所有作用域
     */
    fun clearAllScopes() {
        scopeCache.values.forEach { it.cancel() }
        scopeCache.clear()
    }
}
