// Stand-in for the Datadog Android SDK v1, not the real SDK: logging only, written to android.util.Log.
package com.datadog.android.core.configuration

import com.datadog.android.DatadogSite

/** Which features are on and the site; the stand-in only names them in the log. */
class Configuration private constructor(
    val logsEnabled: Boolean,
    val tracesEnabled: Boolean,
    val crashReportsEnabled: Boolean,
    val rumEnabled: Boolean,
    val site: DatadogSite?
) {
    override fun toString(): String =
        "Configuration(logs=$logsEnabled, traces=$tracesEnabled, crashReports=$crashReportsEnabled, rum=$rumEnabled, site=$site)"

    class Builder(
        private val logsEnabled: Boolean,
        private val tracesEnabled: Boolean,
        private val crashReportsEnabled: Boolean,
        private val rumEnabled: Boolean
    ) {
        private var site: DatadogSite? = null

        fun useSite(site: DatadogSite): Builder {
            this.site = site
            return this
        }

        fun build(): Configuration =
            Configuration(logsEnabled, tracesEnabled, crashReportsEnabled, rumEnabled, site)
    }
}
