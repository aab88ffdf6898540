// Stand-in for the Datadog Android SDK v1, not the real SDK: logging only, written to android.util.Log.
package com.datadog.android

/** The Datadog site data would be sent to; the stand-in only names it in the log. */
enum class DatadogSite {
    EU1
}
