/*
 * Builds a top-to-bottom gradient brush from two color resources, light at the top and dark at the
 * bottom, as GradientButton paints its face.
 */
package com.fenrivel.commons.ui.extensions

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource

@Composable
fun getGradientColor(@ColorRes lightColorRes: Int, @ColorRes darkColorRes: Int): Brush =
    Brush.verticalGradient(
        colors = listOf(
            colorResource(id = lightColorRes),
            colorResource(id = darkColorRes)
        )
    )
