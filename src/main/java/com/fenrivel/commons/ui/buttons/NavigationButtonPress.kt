package com.fenrivel.commons.ui.buttons

import android.os.SystemClock
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import com.fenrivel.commons.ui.extensions.ButtonState

/**
 * Marks the button PRESSED, then RELEASED after the gesture ends, then calls onClick if the finger
 * lifted on the button, unless the last accepted click was within clickDisablePeriod ms.
 */
internal suspend fun PressGestureScope.handleNavigationPress(
    clickDisablePeriod: Long,
    onClick: (() -> Unit)?,
    toState: MutableState<ButtonState>,
    lastClickTime: MutableState<Long>,
) {
    toState.value = ButtonState.PRESSED

    val released = tryAwaitRelease()
    toState.value = ButtonState.RELEASED

    // Ignore clicks that come within clickDisablePeriod of the previous one
    val currentTime = SystemClock.elapsedRealtime()
    val lastClick = lastClickTime.value
    val delta = currentTime - lastClick
    // With the last click at 1000 and a period of 500: 1400 is ignored, 1600 fires.
    if (released && delta > clickDisablePeriod) {
        lastClickTime.value = SystemClock.elapsedRealtime()
        onClick?.invoke()
    }
}
