/*
 * Fades views in and out over 300 ms and shakes them horizontally. fadeIn depends on the view's
 * current alpha, while hiding sets alpha to 0 and makes the view INVISIBLE. So fadeOut followed by
 * fadeIn gives a full transparent-to-opaque fade. Calling fadeIn on a view already at alpha 1
 * shows no visible change. cancelActiveAnimations stops both kinds of animation used here:
 * property animations from animate() and the older view Animation used by shake.
 */
package com.fenrivel.commons.base.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

private const val DATA_SET_ANIMATION_DURATION = 300L

private val DATA_SET_ANIMATION_INTERPOLATOR_FADE_OUT = AccelerateInterpolator(1.5F)
private val DATA_SET_ANIMATION_INTERPOLATOR_FADE_IN = DecelerateInterpolator(1.5F)

/**
 * Makes the view visible at its current alpha before animating. Call resetAnimation first if the
 * fade must start from fully transparent.
 */
fun View.fadeIn() {
    show()
    animate()
        .alpha(1f)
        .setDuration(DATA_SET_ANIMATION_DURATION)
        .setInterpolator(DATA_SET_ANIMATION_INTERPOLATOR_FADE_IN)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    cancelActiveAnimations()
                }
            },
        )
        .start()
}

fun View.fadeOut() {
    animate()
        .alpha(0f)
        .setDuration(DATA_SET_ANIMATION_DURATION)
        .setInterpolator(DATA_SET_ANIMATION_INTERPOLATOR_FADE_OUT)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    hide()
                }
            },
        )
        .start()
}

/**
 * A call with no arguments resolves to the parameterless fadeOut, so this one runs only when a
 * callback (or an explicit null) is given. The callback runs after the view is hidden and its
 * alpha reset.
 */
fun View.fadeOut(onComplete: (() -> Unit)? = null) {
    animate()
        .alpha(0f)
        .setDuration(DATA_SET_ANIMATION_DURATION)
        .setInterpolator(DATA_SET_ANIMATION_INTERPOLATOR_FADE_OUT)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    hide()

                    onComplete?.invoke()
                }
            },
        )
        .start()
}

/**
 * Leaves the view at alpha 0 without changing its visibility.
 */
fun View.resetAnimation() {
    cancelActiveAnimations()
    alpha = 0F
}

/**
 * clearAnimation stops a running view Animation such as shake, and animate().cancel() stops the
 * property animation.
 */
fun View.cancelActiveAnimations() {
    this.clearAnimation()
    this.animate().cancel()
}

private fun View.show() {
    if (visibility == View.VISIBLE) {
        return
    }
    visibility = View.VISIBLE
}

/**
 * INVISIBLE keeps the view's layout space. Resetting alpha here prepares the next fadeIn to start
 * from transparent.
 */
private fun View.hide() {
    visibility = View.INVISIBLE
    resetAnimation()
}

fun View.shake() {
    // Offsets are in pixels. Repeating twice in REVERSE mode runs three 50 ms passes, left to
    // right, back, and right again, 150 ms in all. The view then returns to its laid-out position.
    val animation = TranslateAnimation(-10f, 10f, 0f, 0f)
    animation.duration = 50
    animation.repeatMode = Animation.REVERSE
    animation.interpolator = LinearInterpolator()
    animation.repeatCount = 2
    this.startAnimation(animation)
}
