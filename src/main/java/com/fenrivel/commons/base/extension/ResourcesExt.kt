/*
 * Converts between resource names and ids, and resolves a color resource, all against the
 * context's own package and resources.
 */
package com.fenrivel.commons.base.extension

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Searches only the drawable type, and returns 0 when no drawable of that name exists.
 */
fun Context.getResIdWithName(name: String): Int {
    return resources.getIdentifier(name, "drawable", packageName)
}

/**
 * Throws Resources.NotFoundException for an id that does not exist.
 */
fun Context.getNameWithResId(resId: Int): String {
    return resources.getResourceEntryName(resId)
}

fun Context.getColorRes(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(this,resId)
}
