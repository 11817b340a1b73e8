package com.prirevio.cjspro.common.model;

/**
 * An EventBus event of the plug-in: a code (constant.EventBusTag) and what goes with it.
 */
public class EventMessage<T> {

    public int code;
    public T data;

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    @Override
    public String toString() {
        return "EventMessage{code=" + code + ", data=" + data + "}";
    }
}
