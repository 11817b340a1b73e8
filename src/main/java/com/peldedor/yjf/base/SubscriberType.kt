package com.peldedor.yjf.base

/**
 * 订阅者加载类型
 *
 */
enum class SubscriberType {
    /**
     * 加载动画类型
     */
    PROGRESS_SUBSCRIBER,

    /**
     * 用户自定义类型
     */
    CUSTOM_SUBSCRIBER
}
