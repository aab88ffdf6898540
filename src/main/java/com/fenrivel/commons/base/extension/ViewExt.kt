/*
 * Installs a SafeClickListener with its default 1000 ms interval, replacing any earlier click
 * listener.
 */
package com.fenrivel.commons.base.extension

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener { view ->
        onSafeClick(view)
    }
    setOnClickListener(safeClickListener)
}
