package com.peldedor.yjf.ui.windowed

/**
 * 协程作用域推荐
 */
data class ScopeRecommendation(
    val scenario: String,
    val recommendation: String,
    val reason: String,
    val example: String
)
