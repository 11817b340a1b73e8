package com.peldedor.yjf.ui.windowed

import kotlinx.coroutines.CoroutineScope

/**
 * 协程作用域配置类
 * 
 * 提供更灵活的作用域配置选项
 */
data class ScopeConfiguration(
    /**
     * 作用域类型
     */
    val scopeType: ScopeType,
    
    /**
     * 作用域描述
     */
    val description: String,
    
    /**
     * 自定义作用域
     */
    val customScope: CoroutineScope? = null
)
