/*
 * Marker type for user actions fed to a screen's view model.
 */
package com.fenrivel.commons.base.model

interface UiEvent
