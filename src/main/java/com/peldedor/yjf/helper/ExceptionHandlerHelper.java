/*
 * Keeps one static ExceptionHandler: init stores it and getInstance hands it back to any caller.
 */
package com.peldedor.yjf.helper;

/**
 * 全局异常处理帮助类
 * <p>
 */

public class ExceptionHandlerHelper {

    private static ExceptionHandler instance;

    public static void init(ExceptionHandler instance) {
        // After a non-null handler is stored, later init calls change nothing, and getInstance
        // returns null until then.
        if (ExceptionHandlerHelper.instance == null) {
            synchronized (ExceptionHandlerHelper.class) {
                if (ExceptionHandlerHelper.instance == null) {
                    ExceptionHandlerHelper.instance = instance;
                }
            }
        }
    }


    public static ExceptionHandler getInstance() {
        return instance;
    }
}
