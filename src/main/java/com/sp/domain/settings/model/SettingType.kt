/*
 * Kinds of setting row; subclasses take type as a constructor argument, so it is not fixed per
 * class.
 */
package com.sp.domain.settings.model

enum class SettingType {
    NAVIGATION,
    REDIRECT,
    TOGGLE,
    STEPPER,
    CIRCLE,
    ACTION;
}
