/*
 * Draws a row of four equal-width navigation buttons for game modes, ad removal, more games and
 * settings, and passes each tap to an optional callback from the caller. All four buttons share
 * the same colour resources and the given style. They differ only in their string and drawable
 * resources. Each button sits at the top-left of its own weighted cell.
 */
package com.sp.presentation.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenrivel.commons.ui.buttons.NavigationButton
import com.fenrivel.commons.ui.extensions.NavigationBarStyle
import com.sp.presentation.R

/**
 * The callbacks default to null, so a caller passes only the actions it handles. A button whose
 * callback is null still appears, but tapping it does nothing because of the safe call.
 */
@Composable
fun NavigationBar(
    onHandleNewGameClick: (() -> Unit)? = null,
    onHandleRemoveAdsClick: (() -> Unit)? = null,
    onHandleMoreGamesClick: (() -> Unit)? = null,
    onHandleSettingsClick: (() -> Unit)? = null,
    style: NavigationBarStyle = NavigationBarStyle.STANDARD
) {
    Row(
        modifier = Modifier
            .padding(5.dp)
            .fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each of the four boxes has weight 1f, so they share the width left after padding and
        // gaps equally. For example, a 400 dp row loses 10 dp to padding and 15 dp to three gaps,
        // leaving 93.75 dp per cell.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            NavigationButton(
                R.string.game_modes, R.color.navigation_button_light,
                R.color.navigation_button_dark, R.color.navigation_button_border,
                R.color.navigation_button_text, R.drawable.ic_change_mode,
                style
            ) { onHandleNewGameClick?.invoke() }
        }
        // Has the same layout as the first cell and differs only in its string, icon and callback.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            NavigationButton(
                R.string.remove_ads, R.color.navigation_button_light,
                R.color.navigation_button_dark, R.color.navigation_button_border,
                R.color.navigation_button_text, R.drawable.ic_remove_ads,
                style
            ) { onHandleRemoveAdsClick?.invoke() }
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            NavigationButton(
                R.string.more_games, R.color.navigation_button_light,
                R.color.navigation_button_dark, R.color.navigation_button_border,
                R.color.navigation_button_text, R.drawable.ic_more_games,
                style
            ) { onHandleMoreGamesClick?.invoke() }
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Settings is the last child, so it takes the rightmost cell.
            NavigationButton(
                R.string.settings, R.color.navigation_button_light,
                R.color.navigation_button_dark, R.color.navigation_button_border,
                R.color.navigation_button_text, R.drawable.ic_settings,
                style
            ) { onHandleSettingsClick?.invoke() }
        }
    }
}
