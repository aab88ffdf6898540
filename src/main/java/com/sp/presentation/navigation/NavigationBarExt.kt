/*
 * Slides the game screen's navigation bar in and out by rewriting its vertical constraints and
 * animating the change. Each function clones the root's current constraints and swaps which edge
 * of the bar is pinned. It then starts a delayed ChangeBounds transition before applying the set,
 * so the transition captures the layout change.
 */
package com.sp.presentation.navigation

import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentGameBinding

fun FragmentGameBinding.showNavigationBar() {
    ConstraintSet().run {
        clone(root)
        clear(R.id.navigationBar, ConstraintSet.BOTTOM)
        connect(R.id.navigationBar, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        ChangeBounds().run {
            setInterpolator(AnticipateOvershootInterpolator(1f))
            setDuration(800)
            TransitionManager.beginDelayedTransition(root, this)
        }
        applyTo(root)
    }
}

fun FragmentGameBinding.hideNavigationBar() {
    ConstraintSet().run {
        clone(root)
        clear(R.id.navigationBar, ConstraintSet.TOP)
        // Pinning the bar's bottom to the parent's top places it just above the visible area.
        connect(R.id.navigationBar, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

        ChangeBounds().run {
            setInterpolator(AnticipateOvershootInterpolator(1f))
            setDuration(800)
            TransitionManager.beginDelayedTransition(root, this)
        }
        applyTo(root)
    }
}
