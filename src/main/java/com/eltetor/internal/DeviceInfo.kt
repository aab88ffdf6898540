package com.eltetor.internal

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebSettings
import com.eltetor.mobileAdsSdk.utils.BMALog
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * The advertising ID, or null when Google Play services cannot give one or the user limits ad
 * tracking. Blocks: call it off the main thread.
 */
fun fetchAdvertisingId(context: Context): String? {
    return try {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        if (info.isLimitAdTrackingEnabled) null else info.id
    } catch (ex: Exception) {
        BMALog.i("BMAS", "Advertising ID not available: " + ex.message)
        null
    }
}

/**
 * The WebView's default user agent, or the system's http.agent when WebView gives none.
 */
fun fetchUserAgent(context: Context): String {
    val userAgent = try {
        WebSettings.getDefaultUserAgent(context)
    } catch (ex: Exception) {
        BMALog.i("BMAS", "WebView user agent not available: " + ex.message)
        null
    }
    return if (userAgent.isNullOrEmpty()) System.getProperty("http.agent") ?: "" else userAgent
}

/**
 * The kind of the active network: "wifi", "cellular", "ethernet", "other", "none" when there is
 * no active network, or "unknown" when it cannot be read.
 */
fun getConnectionType(context: Context): String {
    return try {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return "none"
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return "none"
        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    } catch (ex: Exception) {
        BMALog.i("BMAS", "Connection type not available: " + ex.message)
        "unknown"
    }
}
