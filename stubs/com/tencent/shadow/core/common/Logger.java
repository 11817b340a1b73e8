// Stand-in for Tencent Shadow's com.tencent.shadow.core.common.Logger (not served by any registry here).
package com.tencent.shadow.core.common;

/** A named logger with five levels. */
public interface Logger {
    String getName();

    boolean isTraceEnabled();

    void trace(String msg);

    void trace(String msg, Throwable t);

    boolean isDebugEnabled();

    void debug(String msg);

    void debug(String msg, Throwable t);

    boolean isInfoEnabled();

    void info(String msg);

    void info(String msg, Throwable t);

    boolean isWarnEnabled();

    void warn(String msg);

    void warn(String msg, Throwable t);

    boolean isErrorEnabled();

    void error(String msg);

    void error(String msg, Throwable t);
}
