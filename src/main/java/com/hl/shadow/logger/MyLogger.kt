/*
 * Maps each level method of Shadow's Logger onto one comparison against a threshold that is fixed
 * on first use. Messages that pass go to the subclass's log, and the rest are dropped without
 * building anything.
 */
package com.hl.shadow.logger

import com.tencent.shadow.core.common.Logger

/**
 * A Shadow logger that hands every message at or above its level (initLogLevel) to log.
 */
abstract class MyLogger(private val name: String) : Logger {

    /**
     * Lazy, so initLogLevel runs once, at the first check rather than in the constructor, and its
     * answer is never read again.
     */
    private val logLevel: LogLevel by lazy { initLogLevel() }

    /**
     * Called only for messages that pass the threshold; t is null for the one-argument forms.
     */
    abstract fun log(logLevel: LogLevel, message: String, t: Throwable?)

    abstract fun initLogLevel(): LogLevel

    /**
     * Compares numeric levels: with a threshold of level 3, a message of level 3 or 4 passes and
     * one of level 2 is dropped.
     */
    private fun isEnabled(level: LogLevel): Boolean = level.level >= logLevel.level

    /**
     * The single gate that all ten logging overloads go through.
     */
    private fun logIfEnabled(level: LogLevel, msg: String, t: Throwable?) {
        if (isEnabled(level)) log(level, msg, t)
    }

    override fun getName(): String = name

    override fun isTraceEnabled(): Boolean = isEnabled(LogLevel.TRACE)
    override fun trace(msg: String) = logIfEnabled(LogLevel.TRACE, msg, null)
    override fun trace(msg: String, t: Throwable?) = logIfEnabled(LogLevel.TRACE, msg, t)

    override fun isDebugEnabled(): Boolean = isEnabled(LogLevel.DEBUG)
    override fun debug(msg: String) = logIfEnabled(LogLevel.DEBUG, msg, null)
    override fun debug(msg: String, t: Throwable?) = logIfEnabled(LogLevel.DEBUG, msg, t)

    override fun isInfoEnabled(): Boolean = isEnabled(LogLevel.INFO)
    override fun info(msg: String) = logIfEnabled(LogLevel.INFO, msg, null)
    override fun info(msg: String, t: Throwable?) = logIfEnabled(LogLevel.INFO, msg, t)

    override fun isWarnEnabled(): Boolean = isEnabled(LogLevel.WARN)
    override fun warn(msg: String) = logIfEnabled(LogLevel.WARN, msg, null)
    override fun warn(msg: String, t: Throwable?) = logIfEnabled(LogLevel.WARN, msg, t)

    override fun isErrorEnabled(): Boolean = isEnabled(LogLevel.ERROR)
    override fun error(msg: String) = logIfEnabled(LogLevel.ERROR, msg, null)
    override fun error(msg: String, t: Throwable?) = logIfEnabled(LogLevel.ERROR, msg, t)
}
