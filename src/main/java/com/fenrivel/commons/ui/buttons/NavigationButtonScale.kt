/*
 * Supplies a stiffness-300 spring for Float values animated across ButtonState transitions, the
 * same as the dynamic-icon variant.
 */
package com.fenrivel.commons.ui.buttons

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import com.fenrivel.commons.ui.extensions.ButtonState

object NavigationButtonScale {

    /**
     * Ignores the segment's states, so press and release animate identically.
     */
    @Composable
    operator fun Transition.Segment<ButtonState>.invoke(): FiniteAnimationSpec<Float> =
        spring(stiffness = 300f)

}
