/*
 * Makes a bottom sheet dialog open fully expanded to full screen once it is shown, optionally
 * locked against dragging, with no dimmed backdrop behind it.
 */
package com.fenrivel.commons.base.extension

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.fullScreen(
    isDraggable: Boolean = true
) {
    // The sheet container exists only once the dialog is shown, so the setup waits for this
    // listener, which replaces any show listener set earlier on the dialog.
    setOnShowListener {
        findViewById<View>(R.id.design_bottom_sheet)
            ?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)

                sheet.layoutParams = sheet.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }

                // Skipping the collapsed state means a downward drag hides the sheet instead of
                // stopping at a peek height.
                behavior.setSkipCollapsed(true)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setDraggable(isDraggable)
            }
    }

    window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
}
