/*
 * Two navigation bar style values with no behaviour of their own.
 */
package com.fenrivel.commons.ui.extensions

enum class NavigationBarStyle {
    STANDARD,
    SMALL
}
