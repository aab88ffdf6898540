/*
 * Shows a colored MotionToast at the bottom of the screen for 5000 ms, with success and error
 * styles sharing one private helper.
 */
package com.fenrivel.commons.base.extension

import android.view.Gravity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

fun Fragment.showSuccessToast(message: String, font: Int) {
    showToast(message, MotionToastStyle.SUCCESS, font)
}

fun Fragment.showErrorToast(message: String, font: Int) {
    showToast(message, MotionToastStyle.ERROR, font)
}

/**
 * font is a font resource id loaded through ResourcesCompat. requireActivity and requireContext
 * throw if the fragment is not attached, so call this only while it is added.
 */
private fun Fragment.showToast(message: String, style: MotionToastStyle, font: Int) {
    MotionToast.createColorToast(
        requireActivity(),
        message = message,
        style = style,
        position = Gravity.BOTTOM,
        duration = 5000L,
        font = ResourcesCompat.getFont(requireContext(), font),
    )
}
