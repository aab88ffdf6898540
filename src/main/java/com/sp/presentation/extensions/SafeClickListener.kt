/*
 * Drops clicks that arrive within defaultInterval milliseconds of the last accepted click, timed
 * with elapsedRealtime.
 */
package com.sp.presentation.extensions

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            // Ignore multiple rapid clicks
            return
        }
        // Only accepted clicks reset the window, so steady tapping still fires once per interval.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
