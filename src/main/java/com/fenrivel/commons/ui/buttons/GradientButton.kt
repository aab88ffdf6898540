/*
 * Draws a fixed-size pressable button from stacked layers (a shadow, a border, a gradient face and
 * a two-layer label) and reports accepted taps through an optional callback. A remembered press
 * state drives a spring scale animation, and a remembered timestamp throttles repeated clicks.
 * Text and colors are read from resource ids on each composition.
 */
package com.fenrivel.commons.ui.buttons

import android.os.SystemClock
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenrivel.commons.ui.extensions.ButtonState
import com.fenrivel.commons.ui.extensions.cairoFontFamily
import com.fenrivel.commons.ui.extensions.getGradientColor
import com.fenrivel.commons.ui.modifiers.coloredShadow
import java.util.Locale

@Composable
fun GradientButton(
    @StringRes textRes: Int,
    @ColorRes backgroundColorLightRes: Int,
    @ColorRes backgroundColorDarkRes: Int,
    @ColorRes borderColorRes: Int,
    @ColorRes textColorRes: Int,
    capitalize: Boolean = false,
    clickDisablePeriod: Long = 500,
    onClick: (() -> Unit)? = null
) {

    // Holds the elapsedRealtime value of the last accepted click. Because it starts at 0, the
    // first release is accepted as long as more than clickDisablePeriod ms have passed since boot.
    var lastClickTime by remember {
        mutableStateOf(0L)
    }

    // Set only by the gesture handler below. The transition reads it to pick the target scale.
    var state by remember {
        mutableStateOf(ButtonState.RELEASED)
    }

    // The gesture block below starts once, so it reads the latest onClick and period from here.
    val currentOnClick by rememberUpdatedState(onClick)
    val currentClickDisablePeriod by rememberUpdatedState(clickDisablePeriod)

    var text = stringResource(textRes)
    val textColor = colorResource(id = textColorRes)
    val borderColor = colorResource(id = borderColorRes)
    // The result is passed as a brush to the face layer's background, not as a plain color.
    val buttonBackgroundColor = getGradientColor(backgroundColorLightRes ,backgroundColorDarkRes)

    if (capitalize){
        text = text.uppercase(Locale.ROOT)
    }

    // When state flips, the scale springs with stiffness 300 toward 0.95 while pressed and back to
    // 1 on release.
    val transition = updateTransition(targetState = state, "")
    val buttonScale by transition.animateFloat(
        transitionSpec = { spring(stiffness = 300f) }, label = ""
    ) { if (it == ButtonState.PRESSED) 0.95f else 1f }

    // Scale comes first, so the whole layer stack shrinks around its center. The 80dp height
    // exceeds the 50dp visible face, so presses up to 15dp above or below the face still count.
    Box(modifier = Modifier
        .scale(scale = buttonScale)
        .width(300.dp)
        .height(80.dp)
        .pointerInput(Unit) {
            // The press shrinks the button until the finger lifts or the gesture is cancelled.
            // onClick runs only when the finger lifts on the button, and only if more than
            // clickDisablePeriod ms have passed since the last accepted click. With 500 and an
            // accepted click at 1000, a release at 1400 is dropped and one at 1600 fires.
            detectTapGestures(onPress = {
                state = ButtonState.PRESSED
                val released = tryAwaitRelease()
                state = ButtonState.RELEASED
                // Ignore clicks that come within clickDisablePeriod of the last accepted one
                if (released && SystemClock.elapsedRealtime() - lastClickTime > currentClickDisablePeriod) {
                    // Only accepted clicks move the timestamp, so dropped releases do not extend
                    // the blocking window.
                    lastClickTime = SystemClock.elapsedRealtime()
                    currentOnClick?.invoke()
                }
            })
        }) {
        // Sits behind the other layers and is 20dp narrower than them, so the colored shadow shows
        // mainly below and around the edges.
        Box(
            Modifier
                .width(280.dp)
                .height(50.dp)
                .align(Alignment.Center)
                .coloredShadow(borderColor, 0.8f, 1.dp, 10.dp, 4.dp, 0.dp)
        )
        // This full-size rounded rectangle in the border color shows wherever the face layer above
        // does not cover it.
        Box(
            Modifier
                .width(300.dp)
                .height(50.dp)
                .clip(RoundedCornerShape(10.dp))
                .align(Alignment.Center)
                .background(color = borderColor)
        )
        // The 2dp bottom padding leaves a 2dp strip of the border layer visible under the face.
        // The top corners are 9dp against the border's 10dp.
        Box(
            Modifier
                .width(300.dp)
                .height(50.dp)
                .padding(bottom = 2.dp)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(9.dp, 9.dp, 10.dp, 10.dp))
                .background(brush = buttonBackgroundColor)
        )
        // The row fills the whole 300x80 box, so the label centers on the same point as the 50dp
        // layers.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box {
                // A faint white copy drawn first, offset 0.5dp right and down, gives the main
                // label a light edge. Its 0x80 alpha times the 0.75 alpha modifier leaves it at
                // roughly 38% opacity.
                Text(
                    text = text.uppercase(Locale.getDefault()),
                    modifier = Modifier
                        .offset(0.5.dp,0.5.dp)
                        .align(Alignment.Center)
                        .alpha(0.75f),
                    color = Color(0x80FFFFFF),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = cairoFontFamily

                )
                // This main label is drawn last, on top of the faint copy. Both labels uppercase
                // the text with the device's default locale.
                Text(
                    text = text.uppercase(Locale.getDefault()),
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = cairoFontFamily
                )
            }
        }
    }
}
