/*
 * Provides a background modifier that paints a vertical linear gradient, then a radial gradient
 * over it, both beneath the element's content. The brushes are built inside drawWithCache, so they
 * use the measured size and are rebuilt only when that size changes.
 */
@file:JvmName("GradientBackgroundKt")

package ua.com.welnolor.core.modules.main.walletSettings.widgets

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun Modifier.layeredGradientBackground() = this.then(
    Modifier.drawWithCache {
        // Runs from top to bottom across the full drawn height, so it stretches with the element.
        val linearGradient = Brush.linearGradient(
            colors = listOf(
                Color(0xFF14221C),
                Color(0xFF182826),
                Color(0x1C2A2AL),
            ),
            start = Offset(0f, 0f),
            end = Offset(0f, size.height)
        )

        // The center is horizontally centered and 90 px above the top edge, so only its lower part
        // shows; for a 400×800 px area it is (200, -90) with radius 0.87×400 = 348 px.
        val radialGradientBrush = Brush.radialGradient(
            colors = listOf(
                Color(0xFF2B00D352),
                Color(0x00D352L),
            ),
            center = Offset(size.width * 0.5f, -90f),
            radius = size.minDimension * 0.87f
        )
        onDrawWithContent {
            // Draw the linear gradient first
            drawRect(linearGradient)
            // Draw the radial gradient on top
            drawRect(radialGradientBrush)
            // Then the content over both
            drawContent()
        }
    }
)
