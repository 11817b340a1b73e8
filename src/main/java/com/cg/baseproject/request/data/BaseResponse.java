package com.cg.baseproject.request.data;

/**
 * The server's envelope: code 3001 is success, 3004 login expired.
 */
public class BaseResponse<T> {

    public int code;
    public String msg;
    public String message;
    public String state;
    public T data;

    public T getData() {
        return data;
    }
}
