package com.eltetor.internal

/**
 * Holds the API key given to EltetorMobileAds.initialize, for AuthInterceptor to send.
 */
object SharedState {
    @Volatile
    private var apiKey: String? = null

    @JvmStatic
    fun setApiKey(value: String?) {
        apiKey = value
    }

    @JvmStatic
    fun getApiKey(): String? = apiKey
}
