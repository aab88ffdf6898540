// Stand-in for the Datadog Android SDK v1, not the real SDK: logging only, written to android.util.Log.
package com.datadog.android.core.configuration

/** Client token, environment, variant and RUM application id; the stand-in sends nothing. */
class Credentials(
    val clientToken: String,
    val envName: String,
    val variant: String,
    val rumApplicationId: String?
)
