/*
 * Converts dp to pixels by the system density: px truncates and dp rounds, so 3 at density 2.625
 * gives 7 and 8.
 */
package com.fenrivel.commons.base.extension

import android.content.res.Resources
import kotlin.math.roundToInt

val Int.px: Int
    get() : Int = (this * Resources.getSystem().displayMetrics.density).toInt()

val Int.dp: Int
    get() : Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

val Float.dp: Int
    get() : Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
