/*
 * Payload-free singletons naming which operation ran; observers cannot tell which item changed.
 */
package com.peldedor.yjf.ui.windowed

/**
 * 数据变更事件类型
 */
sealed class DataChangeEvent {
    object Add : DataChangeEvent()
    object Remove : DataChangeEvent()
    object Update : DataChangeEvent()
    object Sort : DataChangeEvent()
    object ReloadAll : DataChangeEvent()
}
