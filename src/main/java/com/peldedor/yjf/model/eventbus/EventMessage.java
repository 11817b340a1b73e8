package com.peldedor.yjf.model.eventbus;

/**
 * A message of the plug-in on the default EventBus: a code (see EventBusTag) and its data. Same shape
 * as the host's com.prirevio.yky.common.model.EventMessage, kept a type of its own so that the
 * plug-in's messages reach only the plug-in's subscribers (EventBus delivers to subscribers of
 * supertypes too).
 */
public class EventMessage<T> {

    public int code;
    public T data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    @Override
    public String toString() {
        return "EventMessage{code=" + code + ", data=" + data + '}';
    }
}
