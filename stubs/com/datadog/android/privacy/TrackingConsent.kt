// Stand-in for the Datadog Android SDK v1, not the real SDK: logging only, written to android.util.Log.
package com.datadog.android.privacy

/** The user's tracking consent; the stand-in only names it in the log. */
enum class TrackingConsent {
    GRANTED
}
