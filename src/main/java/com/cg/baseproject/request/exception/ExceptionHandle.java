/*
 * Maps any throwable from a request to a ResponseError holding a code and a fixed message. The
 * types are tested in order and the first match wins. Codes from the server (ApiException) and
 * HTTP status codes pass through unchanged, while the constants from 1000 on cover failures raised
 * on the device.
 */
package com.cg.baseproject.request.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a failed request into a code and a message to show.
 */
public class ExceptionHandle {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static ResponseError handleException(Throwable e) {
        if (e instanceof ApiException) {
            return new ResponseError(((ApiException) e).getCode(), e.getMessage());
        }
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            // The HTTP status itself becomes the code, for example 404, and it is also placed in
            // the message.
            return new ResponseError(code, "网络错误（" + code + "）");
        }
        if (e instanceof JsonParseException) {
            return new ResponseError(PARSE_ERROR, "数据解析错误");
        }
        // SocketTimeoutException, ConnectException and UnknownHostException are all IOExceptions,
        // so these checks must stay above the plain IOException check, or they would get its
        // general message.
        if (e instanceof SocketTimeoutException) {
            return new ResponseError(TIMEOUT_ERROR, "连接超时");
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ResponseError(NETWORK_ERROR, "连接失败，请检查网络");
        }
        if (e instanceof IOException) {
            return new ResponseError(NETWORK_ERROR, "网络错误");
        }
        return new ResponseError(UNKNOWN, "未知错误");
    }

    public static class ResponseError {
        public final int code;
        public final String message;

        public ResponseError(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
