/*
 * Two composable navigation buttons that stack a border box, an inset gradient box, a tinted icon
 * and a shadowed uppercase label, shrink slightly while pressed, and throttle repeated clicks. In
 * each, the press handler in pointerInput writes buttonState, which drives an updateTransition
 * that animates scaleFactor. An accepted release stores its time in lastClickTime before calling
 * onClick. The second button also flips a remembered flag on each accepted click to switch between
 * two icons. The style value picks the corner radius and whether the icon sits above the label or
 * beside it.
 */
package com.fenrivel.commons.ui.buttons

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenrivel.commons.ui.extensions.ButtonState
import com.fenrivel.commons.ui.extensions.NavigationBarStyle
import com.fenrivel.commons.ui.extensions.cairoFontFamily
import com.fenrivel.commons.ui.extensions.getGradientColor
import java.util.Locale

/**
 * Draws one button and runs onClick on an accepted release; clickDisablePeriod is in milliseconds
 * and is compared with System.currentTimeMillis. With a null onClick the press animation and
 * timestamp bookkeeping still run, but nothing is called.
 */
@Composable
fun NavigationButton(
    @StringRes textRes: Int,
    @ColorRes backgroundColorLightRes: Int,
    @ColorRes backgroundColorDarkRes: Int,
    @ColorRes borderColorRes: Int,
    @ColorRes textColorRes: Int,
    @DrawableRes iconRes: Int,
    style: NavigationBarStyle = NavigationBarStyle.STANDARD,
    clickDisablePeriod: Long = 500L,
    onClick: (() -> Unit)? = null,
) {
    val buttonTitle = stringResource(id = textRes)
    val textColor = colorResource(id = textColorRes)
    val iconPainter = painterResource(id = iconRes)
    val buttonBorderColor = colorResource(id = borderColorRes)
    // STANDARD gets 15dp corners and every other style gets 5dp; one shape clips both the border
    // and fill boxes, so their outlines match.
    val clipShape = if (style == NavigationBarStyle.STANDARD) RoundedCornerShape(15.dp) else RoundedCornerShape(5.dp)
    val backgroundGradient = getGradientColor(backgroundColorLightRes, backgroundColorDarkRes)
    // Starts at 0, so the first release passes the check whenever the wall clock is past the
    // period. Only accepted clicks update it, so rapid ignored taps do not stretch the window.
    // Example with 500: accepted at 10000, release at 10400 gives 400 > 500, which is false, so it
    // is ignored; a release at 10501 is accepted. Exactly 500 later is also ignored because the
    // test is strict.
    val lastClickTime = remember { mutableStateOf(0L) }
    // Remembered across recompositions and written only by the press handler below; reading .value
    // in updateTransition makes each change trigger recomposition.
    val buttonState = remember { mutableStateOf(ButtonState.RELEASED) }
    // The gesture block below starts once, so it reads the latest onClick and period from here.
    val currentOnClick by rememberUpdatedState(onClick)
    val currentClickDisablePeriod by rememberUpdatedState(clickDisablePeriod)
    // Targets the current press state; the scale eases to 0.95 on PRESSED and back to 1 on
    // RELEASED using a default tween.
    val transition = updateTransition(targetState = buttonState.value, "")
    val scaleFactor: Float by transition.animateFloat(
        transitionSpec = {
            tween()
        },
        label = ""
    ) { state ->
        if (state == ButtonState.PRESSED) 0.95f else 1f
    }
    // pointerInput is keyed on Unit, so recomposition never restarts the gesture detector; that is
    // why the callback and period are read through the updated-state delegates.
    Box(modifier = Modifier
        .scale(scale = scaleFactor)
        .pointerInput(Unit) {
            // The press handler suspends in tryAwaitRelease, so the scale returns to 1 and the
            // click check runs on release, not on touch down. A cancelled press does not click.
            detectTapGestures(onPress = {
                buttonState.value = ButtonState.PRESSED
                val released = tryAwaitRelease()
                buttonState.value = ButtonState.RELEASED
                // ignore clicks that follow the previous one within clickDisablePeriod
                val now = System.currentTimeMillis()
                if (released && now - lastClickTime.value > currentClickDisablePeriod) {
                    // The time is recorded before onClick runs, so the window starts at the
                    // accepted release even if the callback is slow.
                    lastClickTime.value = now
                    currentOnClick?.invoke()
                }
            })
        }
    ) {
        // This border box fills the whole button; the fill box drawn next leaves 2dp at the
        // bottom, so the border colour shows only as a strip along the bottom edge.
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(shape = clipShape)
            .background(buttonBorderColor)
        ) // button border box
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 2.dp)
            .clip(shape = clipShape)
            .background(backgroundGradient)
        ) // button inside box
        // STANDARD stacks the icon over the label inside a 5dp padded column; other styles place
        // the icon to the left of the label in an unpadded row.
        if (style == NavigationBarStyle.STANDARD) {
            Column(
                modifier = Modifier
                    .padding(5.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tint replaces the drawable's own colours with textColor, so the icon and the
                // label always share one colour; the empty description gives the icon no spoken
                // label.
                Image(
                    painter = iconPainter,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(color=textColor)
                )
                // The white copy at 75% alpha is drawn first and offset by 0.2dp, so the coloured
                // label painted over it leaves a faint edge.
                Box { // just to add shadow
                    Text(
                        text = buttonTitle.uppercase(Locale.getDefault()),
                        modifier = Modifier
                            .offset(x = 0.2.dp, y = 0.2.dp)
                            .align(Alignment.Center)
                            .alpha(0.75f),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = cairoFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The front label is uppercased with the default locale and limited to one
                    // line, so a long title ends in an ellipsis instead of wrapping.
                    Text(text = buttonTitle.uppercase(Locale.getDefault()),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = cairoFontFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        } else {
            // Only the icon is padded here, which puts 5dp between the icon and the label text.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Same tint rule as the column layout, so both styles show the icon in the label
                // colour.
                Image(
                    painter = iconPainter,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(5.dp)
                        .size(20.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(color=textColor)
                )
                // Shadow copy for the row layout, built the same way as in the column branch.
                Box { // just to add shadow
                    Text(
                        text = buttonTitle.uppercase(Locale.getDefault()),
                        modifier = Modifier
                            .offset(x = 0.2.dp, y = 0.2.dp)
                            .align(Alignment.Center)
                            .alpha(0.75f),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = cairoFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(text = buttonTitle.uppercase(Locale.getDefault()),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = cairoFontFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Behaves like NavigationButton but takes a second drawable and switches between the two icons on
 * each accepted click; ignored presses leave the icon unchanged.
 */
@Composable
fun NavigationButtonDynamicIcon(
    @StringRes textRes: Int,
    @ColorRes backgroundColorLightRes: Int,
    @ColorRes backgroundColorDarkRes: Int,
    @ColorRes borderColorRes: Int,
    @ColorRes textColorRes: Int,
    @DrawableRes iconRes: Int,
    @DrawableRes changeIconRes: Int,
    style: NavigationBarStyle = NavigationBarStyle.STANDARD,
    clickDisablePeriod: Long = 500L,
    onClick: (() -> Unit)? = null,
) {
    val buttonTitle = stringResource(id = textRes)
    val textColor = colorResource(id = textColorRes)
    val iconPainter = painterResource(id = iconRes)
    val changedIconPainter = painterResource(id = changeIconRes)
    val buttonBorderColor = colorResource(id = borderColorRes)
    val clipShape = if (style == NavigationBarStyle.STANDARD) RoundedCornerShape(15.dp) else RoundedCornerShape(5.dp)
    val backgroundGradient = getGradientColor(backgroundColorLightRes, backgroundColorDarkRes)
    val lastClickTime = remember { mutableStateOf(0L) }
    val buttonState = remember { mutableStateOf(ButtonState.RELEASED) }
    // The gesture block below starts once, so it reads the latest onClick and period from here.
    val currentOnClick by rememberUpdatedState(onClick)
    val currentClickDisablePeriod by rememberUpdatedState(clickDisablePeriod)
    // Starts false, so the first frame shows changeIconRes. After one accepted click it shows
    // iconRes, after two it shows changeIconRes again, and so on.
    val isIconIdle = remember { mutableStateOf(false) }
    val transition = updateTransition(targetState = buttonState.value, "")
    val scaleFactor: Float by transition.animateFloat(
        transitionSpec = {
            tween()
        },
        label = ""
    ) { state ->
        if (state == ButtonState.PRESSED) 0.95f else 1f
    }
    Box(modifier = Modifier
        .scale(scale = scaleFactor)
        .pointerInput(Unit) {
            // Same release-based, throttled press handling as NavigationButton; a cancelled or
            // throttled press neither toggles the icon nor calls onClick.
            detectTapGestures(onPress = {
                buttonState.value = ButtonState.PRESSED
                val released = tryAwaitRelease()
                buttonState.value = ButtonState.RELEASED
                // ignore clicks that follow the previous one within clickDisablePeriod
                val now = System.currentTimeMillis()
                if (released && now - lastClickTime.value > currentClickDisablePeriod) {
                    lastClickTime.value = now
                    // The flag flips before onClick runs, so the icon changes even when onClick is
                    // null, and a callback that reads the icon state sees the new value.
                    isIconIdle.value = !isIconIdle.value
                    currentOnClick?.invoke()
                }
            })
        }
    ) {
        // Full-size border box; as in NavigationButton, only its bottom 2dp stays visible beneath
        // the fill.
        Box(modifier = Modifier
            .fillMaxSize()
            .clip(shape = clipShape)
            .background(buttonBorderColor)
        ) // button border box
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 2.dp)
            .clip(shape = clipShape)
            .background(backgroundGradient)
        ) // button inside box
        // Layout choice matches NavigationButton: a column for STANDARD and a row for any other
        // style.
        if (style == NavigationBarStyle.STANDARD) {
            Column(
                modifier = Modifier
                    .padding(5.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reading isIconIdle here means that each toggle recomposes and swaps the painter;
                // both painters are loaded up front every composition.
                Image(
                    painter = if (isIconIdle.value) iconPainter else changedIconPainter,
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(color=textColor)
                )
                Box { // just to add shadow
                    Text(
                        text = buttonTitle.uppercase(Locale.getDefault()),
                        modifier = Modifier
                            .offset(x = 0.2.dp, y = 0.2.dp)
                            .align(Alignment.Center)
                            .alpha(0.75f),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = cairoFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Front label drawn over the white shadow copy above it; only this copy sets
                    // TextAlign.Center.
                    Text(text = buttonTitle.uppercase(Locale.getDefault()),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = cairoFontFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        } else {
            // Row branch for non-STANDARD styles, centring the icon and label as one group.
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Picks the icon from the same flag as the column branch, so both layouts follow
                // one toggle state.
                Image(
                    painter = if (isIconIdle.value) iconPainter else changedIconPainter,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(5.dp)
                        .size(20.dp),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(color=textColor)
                )
                // Shadow copy for the row layout with the same 0.2dp offset and 75% alpha.
                Box { // just to add shadow
                    Text(
                        text = buttonTitle.uppercase(Locale.getDefault()),
                        modifier = Modifier
                            .offset(x = 0.2.dp, y = 0.2.dp)
                            .align(Alignment.Center)
                            .alpha(0.75f),
                        color = Color.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = cairoFontFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Front label for the row layout, uppercased and cut to one line with an
                    // ellipsis.
                    Text(text = buttonTitle.uppercase(Locale.getDefault()),
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = cairoFontFamily,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
