package com.eltetor.internal

import com.eltetor.mobileAdsSdk.utils.BMALog
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Writes OkHttp's HTTP log to BMALog at debug level. The API key header line is masked.
 */
class HttpLogger private constructor() : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (message.startsWith(AuthInterceptor.API_KEY_HEADER + ":", ignoreCase = true)) {
            BMALog.d("BMAS", AuthInterceptor.API_KEY_HEADER + ": ██")
        } else {
            BMALog.d("BMAS", message)
        }
    }

    companion object {
        @JvmStatic
        val instance: HttpLogger = HttpLogger()
    }
}
