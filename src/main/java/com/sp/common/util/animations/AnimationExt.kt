/*
 * Extension functions that animate a View. Each public anim* wrapper except animRotate passes an
 * AnimationType to renderAnimation. renderAnimation picks a builder that loads ObjectAnimators on
 * alpha, scale, translation or rotation into an AnimatorSet to play together. A second
 * AnimationManager then applies the duration and interpolator to that set and starts it.
 * animRotate instead starts a view RotateAnimation directly.
 */
package com.sp.common.util.animations

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

fun View.animBounceIn(duration: Long, listener: Animator.AnimatorListener? = null) {
    renderAnimation(AnimationType.BONCE_IN, duration, listener)
}

fun View.animResize(duration: Long, listener: Animator.AnimatorListener? = null) {
    renderAnimation(AnimationType.RESIZE, duration, listener)
}

fun View.animWooble(duration: Long, listener: Animator.AnimatorListener? = null) {
    renderAnimation(AnimationType.WOBBLE, duration, listener)
}

fun View.animZoomOut(duration: Long, listener: Animator.AnimatorListener? = null) {
    renderAnimation(AnimationType.ZOOM_OUT, duration, listener)
}

/**
 * Spins the view half a turn around its center at constant speed, restarting from 0 each cycle
 * without end. As a legacy view animation it changes only how the view is drawn, not its rotation
 * property.
 */
fun View.animRotate(duration: Long, listener: Animator.AnimatorListener? = null) {
    RotateAnimation(
        0f,
        180f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    ).apply {
        repeatCount = Animation.INFINITE
        this.duration = duration
        interpolator = LinearInterpolator()
        startAnimation(this)
    }
}

/**
 * Each AnimationManager() creates its own AnimatorSet, so the builder fills the set of one manager
 * and a second manager is handed that set to time and start. setAnimation must come before start,
 * or start reads an uninitialised lateinit.
 */
private fun View.renderAnimation(type: AnimationType, duration: Long, listener: Animator.AnimatorListener? = null) {
    val animation = when (type) {
        AnimationType.BONCE_IN -> getBounceSet(this, AnimationManager().newAnimatorSet)
        AnimationType.SHAKE -> getShakeSet(this, AnimationManager().newAnimatorSet)
        AnimationType.WOBBLE -> getWobbleSet(this, AnimationManager().newAnimatorSet)
        AnimationType.SLIDE_IN_LEFT -> getSlideInLeftSet(this, AnimationManager().newAnimatorSet)
        AnimationType.SLIDE_IN_RIGHT -> getSlideInRightSet(this, AnimationManager().newAnimatorSet)
        AnimationType.SLIDE_OUT_LEFT -> getSlideOutLeftSet(this, AnimationManager().newAnimatorSet)
        AnimationType.SLIDE_OUT_RIGHT -> getSlideOutRightSet(this, AnimationManager().newAnimatorSet)
        AnimationType.RESIZE -> getResizeSet(this, AnimationManager().newAnimatorSet)
        AnimationType.TADA -> getTaDaSet(this, AnimationManager().newAnimatorSet)
        AnimationType.ZOOM_OUT -> getZoomOutSet(this, AnimationManager().newAnimatorSet)
    }
    AnimationManager().setDuration(duration).setAnimation(animation).also {
        // Made visible first so that fade-in and slide-in sets show even when the view was hidden
        // or gone.
        this.visibility = View.VISIBLE
        // The listener goes on the set that is actually started
        if (listener != null) {
            animation.addListener(listener)
        }
        it.start()
    }
}

/**
 * Values in one ofFloat are spread evenly over the duration: alpha reaches 1 after the first
 * third, while scale goes 0.3, 1.05, 0.9, 1, overshooting and then settling at full size.
 */
private fun getBounceSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f, 1f, 1f)
    val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.05f, 0.90f, 1f)
    val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.05f, 0.90f, 1f)
    animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
    return animatorSet
}

/**
 * Scale keeps growing to 1.8 times the size, and the view stays at that size after the set ends.
 */
private fun getResizeSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 1f, 1f)
    val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f, 1.3f, 1.8f)
    val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f, 1.3f, 1.8f)
    animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
    return animatorSet
}

/**
 * X and Y scale move in opposite directions, such as 1.25 wide with 0.75 tall, so the view
 * squashes and stretches before returning to 1.
 */
fun getShakeSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.25f, 0.75f, 1.15f, 1.0f)
    val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.75f, 1.25f, 0.85f, 1.0f)
    animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
    return animatorSet
}

fun getWobbleSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    // Offsets scale with width / 500, so a 1000 px wide view swings -50, 40, -30, 20, -10 px. A
    // view with zero width, not yet laid out, only rotates.
    val dp = (view.width.toFloat() / 500.0).toFloat()
    val wobbleTrans = ObjectAnimator.ofFloat(
        view,
        "translationX",
        0f * dp,
        -25f * dp,
        20f * dp,
        -15f * dp,
        10f * dp,
        -5f * dp,
        0f * dp,
        0f
    )
    val wobbleRotation =
        ObjectAnimator.ofFloat(view, "rotation", 0f, -5f, 3f, -3f, 2f, -1f, 0f)
    animatorSet.playTogether(wobbleTrans, wobbleRotation)
    return animatorSet
}

fun getSlideInRightSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    // The cast throws if the parent is absent or not a ViewGroup. With a parent width of 1080 and
    // left at 100, the start offset of 980 puts the view's left edge on the parent's right edge.
    val parentWidth = (view.parent as ViewGroup).width
    val distance = (parentWidth - view.left).toFloat()
    val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f)
    val xAnimator = ObjectAnimator.ofFloat(view, "translationX", distance, 0f)
    animatorSet.playTogether(alphaAnimator, xAnimator)
    return animatorSet
}

fun getSlideInLeftSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    val parentWidth = (view.parent as ViewGroup).width
    val distance = (parentWidth - view.left).toFloat()
    val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f)
    // Negates the right-slide distance, so the view from the example above starts 980 px left of
    // its place.
    val xAnimator = ObjectAnimator.ofFloat(view, "translationX", -distance, 0f)
    animatorSet.playTogether(alphaAnimator, xAnimator)
    return animatorSet
}

fun getSlideOutLeftSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    // right is in parent coordinates, so shifting by -right puts the view's right edge on the
    // parent's left edge.
    val distance = view.right.toFloat()
    val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.0f)
    val xAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, -distance)
    animatorSet.playTogether(alphaAnimator, xAnimator)
    return animatorSet
}

fun getSlideOutRightSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    val parentWidth = (view.parent as ViewGroup).width
    val distance = (parentWidth - view.left).toFloat()
    val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.0f)
    val xAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, distance)
    animatorSet.playTogether(alphaAnimator, xAnimator)
    return animatorSet
}

fun getTaDaSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    // Ten keyframes give nine equal steps. The view shrinks to 0.9 for two steps, then grows to
    // 1.1 and holds while the rotation alternates ±3 degrees, and both return to rest at the end.
    val scaleXAnimator = ObjectAnimator.ofFloat(
        view, "scaleX",
        1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.0f
    )
    val scaleYAnimator = ObjectAnimator.ofFloat(
        view, "scaleY",
        1.0f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.0f
    )
    val rotateAnimator = ObjectAnimator.ofFloat(
        view, "rotation",
        0f, -3.0f, -3.0f, 3.0f, -3.0f, 3.0f, -3.0f, 3.0f, -3.0f, 0f
    )
    animatorSet.playTogether(scaleXAnimator, scaleYAnimator, rotateAnimator)
    return animatorSet
}

fun getZoomOutSet(view: View, animatorSet: AnimatorSet): AnimatorSet {
    // Alpha reaches 0 at the midpoint while scale passes 0.3. The view ends transparent and at
    // zero scale but still VISIBLE.
    val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.0f, 0f)
    val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.3f, 0f)
    val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.3f, 0f)
    animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator)
    return animatorSet
}
