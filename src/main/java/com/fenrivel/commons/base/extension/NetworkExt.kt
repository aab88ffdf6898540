/*
 * Reports whether the device has an active network. On Android Q and later it reads the
 * capabilities of the active network. Older versions use the deprecated NetworkInfo connection
 * state.
 */
package com.fenrivel.commons.base.extension

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

fun Context.isInternetAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork: Network?
    val networkCapabilities: NetworkCapabilities?
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        activeNetwork = connectivityManager.activeNetwork
        networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Only the transport type is checked here. Any active network over cellular, Wi-Fi or
        // Ethernet counts, and one with no capabilities (for example when activeNetwork is null)
        // counts as offline.
        if (networkCapabilities == null ||
            (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        ) {
            return false
        }
    } else {
        // Before Q, a missing active network or one that is not connected means offline.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isConnected) {
            return false
        }
    }

    return true
}
