package com.eltetor.internal

import android.content.Context
import android.net.ConnectivityManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with an IOException when the device has no connected network, so the
 * call reaches its onFailure without waiting for a timeout.
 */
class ConnectivityInterceptor(context: Context) : Interceptor {
    private val appContext = context.applicationContext ?: context

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return true
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
