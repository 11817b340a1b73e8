package com.prirevio.yky.app.main.network;

/**
 * A request the server refused: the envelope's code and message, and its data when it sent any.
 */
public class ApiException extends Exception {

    private final int code;
    private Object data;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
