package com.eltetor.internal

import com.eltetor.mobileAdsSdk.utils.BMALog
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes OkHttp's HTTP log to BMALog at debug level.
 */
class HttpLogger private constructor() : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        BMALog.d("BMAS", message)
    }

    companion object {
        @JvmStatic
        val instance: HttpLogger = HttpLogger()
    }
}
