/*
 * Handles a press on a navigation button with a toggling icon: marks it PRESSED, then RELEASED
 * when the gesture ends, and calls onClick only for a completed release more than
 * clickDisablePeriod ms after the last accepted click.
 */
package com.fenrivel.commons.ui.buttons

import android.os.SystemClock
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import com.fenrivel.commons.ui.extensions.ButtonState

internal suspend fun PressGestureScope.handleNavigationDynamicIconPress(
    clickDisablePeriod: Long,
    onClick: (() -> Unit)?,
    isIconIdle: MutableState<Boolean>,
    toState: MutableState<ButtonState>,
    lastClickTime: MutableState<Long>,
) {
    // Toggled on every press, including canceled or throttled ones.
    isIconIdle.value = !isIconIdle.value
    toState.value = ButtonState.PRESSED

    val released = tryAwaitRelease()
    toState.value = ButtonState.RELEASED

    // Ignore clicks that come within clickDisablePeriod of the previous one
    val currentTime = SystemClock.elapsedRealtime()
    val lastClick = lastClickTime.value
    val delta = currentTime - lastClick
    if (released && delta > clickDisablePeriod) {
        lastClickTime.value = SystemClock.elapsedRealtime()
        onClick?.invoke()
    }
}
