package com.eltetor.internal

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the API key from SharedState to every request, in the API_KEY_HEADER header. Requests go
 * out without it while no key is set.
 */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val apiKey = SharedState.getApiKey()
        val request = if (apiKey.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header(API_KEY_HEADER, apiKey).build()
        }
        return chain.proceed(request)
    }

    companion object {
        const val API_KEY_HEADER = "X-Api-Key"
    }
}
