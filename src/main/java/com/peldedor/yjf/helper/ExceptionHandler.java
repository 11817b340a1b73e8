/*
 * Callback contract that passes a caught exception to one global handler.
 */
package com.peldedor.yjf.helper;

/**
 * 全局异常处理接口
 * <p>
 */

public interface ExceptionHandler {


    void onException(Exception e);
}
