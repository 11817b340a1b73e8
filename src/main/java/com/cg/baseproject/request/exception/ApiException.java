package com.cg.baseproject.request.exception;

/**
 * A request the server refused, with the envelope's code.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public ApiException(String msg) {
        this(ExceptionHandle.UNKNOWN, msg);
    }

    public int getCode() {
        return code;
    }
}
