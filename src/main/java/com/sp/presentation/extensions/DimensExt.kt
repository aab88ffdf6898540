/*
 * Multiplies by the system display density. getPx truncates and getDp rounds, so 3 at density 1.5
 * gives 4 and 5.
 */
package com.sp.presentation.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

fun Int.getPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}

fun Int.getDp(): Int {
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}

fun Float.getDp(): Int {
    return (this * Resources.getSystem().displayMetrics.density).roundToInt()
}
