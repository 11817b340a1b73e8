/*
 * Supplies Shadow's ILoggerFactory with one cached logger per name. Each logger forwards every
 * record to the onShadowLog callback and reports the factory's logLevel. getInstance builds the
 * factory on its first call; later calls return that first instance and ignore the arguments they
 * pass.
 */
package com.hl.shadow.logger

import com.tencent.shadow.core.common.ILoggerFactory
import com.tencent.shadow.core.common.Logger

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

class AndroidLoggerFactory private constructor(
    val logLevel: LogLevel,
    val onShadowLog: (LogLevel, String, Throwable?) -> Unit
) : ILoggerFactory {
    companion object {
        private var sInstance: AndroidLoggerFactory? = null

        fun getInstance(logLevel: LogLevel,
                        onShadowLog: (LogLevel, String, Throwable?) -> Unit): AndroidLoggerFactory {
            if (sInstance == null) {
                sInstance = AndroidLoggerFactory(logLevel, onShadowLog)
            }
            return sInstance!!
        }
    }

    private val loggerMap: ConcurrentMap<String, Logger> = ConcurrentHashMap()

    override fun getLogger(name: String): Logger {
        var logger = loggerMap[name]
        if (logger == null) {
            logger = object : MyLogger(name) {
                override fun log(logLevel: LogLevel, message: String, t: Throwable?) {
                    onShadowLog(logLevel, message, t)
                }

                override fun initLogLevel(): LogLevel = this@AndroidLoggerFactory.logLevel
            }
            // putIfAbsent keeps whichever logger was stored first when two threads ask for the
            // same name, so both callers get back the same instance.
            val putResult = loggerMap.putIfAbsent(name, logger)
            if (putResult != null) logger = putResult
        }
        return logger
    }
}
