/*
 * Event wrapper pairing an integer code with an optional payload of type T, plus an EventCallback
 * that stays null until setEventCallback is called.
 */
package com.prirevio.yky.common.model

import com.prirevio.yky.common.EventCallback

class EventMessage<T> @JvmOverloads constructor(@JvmField var code: Int, @JvmField var data: T? = null) {

    private var eventCallback: EventCallback? = null

    fun setEventCallback(eventCallback: EventCallback) {
        this.eventCallback = eventCallback
    }

    fun getEventCallback(): EventCallback? {
        return eventCallback
    }

    override fun toString(): String {
        return "EventMessage{" +
                "code=" + code +
                ", data=" + data +
                '}'
    }
}
