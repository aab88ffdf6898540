/*
 * Installs a SafeClickListener with its default one-second interval and forwards the clicked view.
 */
package com.sp.presentation.extensions

import android.view.View

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
