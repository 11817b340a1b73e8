/*
 * Ranks log severities from TRACE (1) to ERROR (5); getLogLevelByLevel throws when no level
 * matches.
 */
package com.hl.shadow.logger

enum class LogLevel(val level: Int) {
    TRACE(1),
    DEBUG(2),
    INFO(3),
    WARN(4),
    ERROR(5);

    companion object {
        @JvmStatic
        fun getLogLevelByLevel(level: Int): LogLevel = values().first {
            logLevel -> logLevel.level == level
        }
    }
}
