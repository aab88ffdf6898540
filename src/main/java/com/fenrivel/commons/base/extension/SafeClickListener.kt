/*
 * Debounces clicks: a click is passed on only if enough time has passed since the last accepted
 * one.
 */
package com.fenrivel.commons.base.extension

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeClick: (View) -> Unit,
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // The clock is elapsedRealtime, so changes to the wall clock do not matter. With the
        // default 1000 ms, clicks at 5000 and 5600 ms pass only the first. A click at 6100 passes,
        // because dropped clicks do not move lastTimeClicked.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
