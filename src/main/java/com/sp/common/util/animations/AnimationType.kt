/*
 * Names the animation kinds that renderAnimation maps to builder functions.
 */
package com.sp.common.util.animations

enum class AnimationType {
    BONCE_IN, SLIDE_IN_LEFT, SLIDE_IN_RIGHT,SLIDE_OUT_LEFT,
    SLIDE_OUT_RIGHT, SHAKE, WOBBLE, TADA, RESIZE, ZOOM_OUT
}
