// Stand-in for the Datadog Android SDK v1, not the real SDK: logging only, written to android.util.Log.
package com.datadog.android

import android.content.Context
import android.util.Log
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

/** Datadog's entry point: initialize only logs that it was called. Nothing is sent anywhere. */
object Datadog {
    @JvmStatic
    fun initialize(
        context: Context,
        credentials: Credentials,
        configuration: Configuration,
        trackingConsent: TrackingConsent
    ) {
        Log.i(
            "Datadog",
            "stand-in initialize: env=${credentials.envName}, $configuration, consent=$trackingConsent"
        )
    }
}
