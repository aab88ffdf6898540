/*
 * Draws a blurred shadow of one color behind the content, through an Android Paint shadow layer on
 * the native canvas.
 */
package com.fenrivel.commons.ui.modifiers

import android.graphics.Paint
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.coloredShadow(
    color: Color,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = drawBehind {
    val transparentColor = color.copy(alpha = 0f).toArgb()
    val shadowColor = color.copy(alpha = alpha).toArgb()
    val paint = Paint().apply {
        // The rectangle itself is fully transparent, so only its shadow shows; color, alpha and
        // offsets act on the shadow alone.
        this.color = transparentColor
        // shadowRadius is the blur radius; GradientButton passes 10dp, with the shadow shifted 4dp
        // down.
        setShadowLayer(shadowRadius.toPx(), offsetX.toPx(), offsetY.toPx(), shadowColor)
    }
    drawIntoCanvas {
        it.nativeCanvas.drawRoundRect(
            0f, 0f, size.width, size.height,
            borderRadius.toPx(), borderRadius.toPx(),
            paint
        )
    }
}
