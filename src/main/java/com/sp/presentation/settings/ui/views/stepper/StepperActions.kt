/*
 * Holds the callbacks for a stepper's previous and next clicks.
 */
package com.sp.presentation.settings.ui.views.stepper

data class StepperActions(val onClickedPrevious: () -> Unit, val onClickedNext: () -> Unit)
