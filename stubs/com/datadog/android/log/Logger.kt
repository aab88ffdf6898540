// Stand-in for the Datadog Android SDK v1, not the real SDK: logging only, written to android.util.Log.
package com.datadog.android.log

import android.util.Log

/**
 * Writes each message it is given to android.util.Log, tagged with the logger name, when Datadog
 * logs are enabled (what the real logger would send to Datadog).
 */
class Logger private constructor(
    private val loggerName: String,
    private val serviceName: String?,
    private val datadogLogsEnabled: Boolean
) {
    fun log(priority: Int, message: String, throwable: Throwable? = null) {
        if (!datadogLogsEnabled) return
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, loggerName, text)
    }

    override fun toString(): String = "Logger($loggerName, service=$serviceName)"

    class Builder {
        private var loggerName: String = "Datadog"
        private var serviceName: String? = null
        private var datadogLogsEnabled: Boolean = true

        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = this

        fun setDatadogLogsEnabled(enabled: Boolean): Builder {
            datadogLogsEnabled = enabled
            return this
        }

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this

        fun setServiceName(name: String): Builder {
            serviceName = name
            return this
        }

        fun setLoggerName(name: String): Builder {
            loggerName = name
            return this
        }

        fun build(): Logger = Logger(loggerName, serviceName, datadogLogsEnabled)
    }
}
