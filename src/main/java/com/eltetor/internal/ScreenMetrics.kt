package com.eltetor.internal

import android.content.Context

/**
 * Size of the device's display in pixels, read from the context's resources.
 */
class ScreenMetrics private constructor(val width: Int, val height: Int) {

    class Factory internal constructor() {
        fun getInstance(context: Context): ScreenMetrics {
            val displayMetrics = context.resources.displayMetrics
            return ScreenMetrics(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
