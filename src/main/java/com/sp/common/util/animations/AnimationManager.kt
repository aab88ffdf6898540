/*
 * Holds one AnimatorSet for builders to fill and a second, assigned set that it times and starts.
 * Callers chain setDuration and setAnimation, which return the same manager, and then call start.
 */
package com.sp.common.util.animations

import android.animation.AnimatorSet
import android.view.animation.AccelerateInterpolator

class AnimationManager {

    private val _animatorSet = AnimatorSet()
    private var defaultDuration = 1000L
    private lateinit var animatorSet: AnimatorSet
    val newAnimatorSet: AnimatorSet
        get() = _animatorSet

    fun setAnimation(animatorSet: AnimatorSet): AnimationManager {
        this.animatorSet = animatorSet
        return this
    }

    fun setDuration(duration: Long): AnimationManager {
        defaultDuration = duration
        return this
    }

    fun start(): AnimationManager {
        // Duration and interpolator set on the AnimatorSet override those of each child animator.
        animatorSet.duration = defaultDuration
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.start()

        return this
    }
}
