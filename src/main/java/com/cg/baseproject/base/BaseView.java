package com.cg.baseproject.base;

/**
 * A screen that is told about failed requests.
 */
public interface BaseView {

    /**
     * @param code the envelope's code (3004: login expired) or the code of ExceptionHandle
     */
    void dealNetError(int code, Throwable e);
}
