/*
 * Slides a button in a ConstraintLayout-rooted binding between resting on the parent's bottom edge
 * and sitting just below it. Each call clones the current constraints, moves one vertical anchor
 * and applies the result inside a ChangeBounds transition.
 */
package com.fenrivel.commons.base.extension

import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding

fun ViewBinding.showButton(
        buttonId: Int,
        duration: Long = 800,
) {
    // Throws ClassCastException unless the binding's root is a ConstraintLayout.
    val root = root as ConstraintLayout
    with(ConstraintSet()) {
        clone(root)

        clear(buttonId, ConstraintSet.TOP)
        connect(buttonId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        val transition = ChangeBounds().apply {
            setInterpolator(AnticipateOvershootInterpolator(1.0f))
            setDuration(duration)
        }

        // The transition must begin before applyTo so that it captures the old bounds; applying
        // first would make the button jump with no animation.
        TransitionManager.beginDelayedTransition(root, transition)
        applyTo(root)
    }
}

fun ViewBinding.hideButton(
        buttonId: Int,
        duration: Long = 800,
) {
    val root = root as ConstraintLayout
    with(ConstraintSet()) {
        clone(root)

        clear(buttonId, ConstraintSet.BOTTOM)
        // Tying the button's top to the parent's bottom places the whole button below the parent's
        // visible area.
        connect(buttonId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

        val transition = ChangeBounds().apply {
            setInterpolator(AnticipateOvershootInterpolator(1.0f))
            setDuration(duration)
        }

        TransitionManager.beginDelayedTransition(root, transition)
        applyTo(root)
    }
}
