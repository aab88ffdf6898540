/*
 * Press states that GradientButton animates between: PRESSED shrinks it and RELEASED restores it.
 */
package com.fenrivel.commons.ui.extensions

enum class ButtonState {
    PRESSED,
    RELEASED
}
