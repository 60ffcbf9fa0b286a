/*
 * Reads a color from the current theme's attributes and wraps it for Compose, or picks one of five
 * fixed colors at random. The Compose function relies on the Theme extension for the attribute
 * lookup.
 */
package ua.com.welnolor.core.modules.compose.theme

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import java.util.Random

fun Resources.Theme.getColorAttribute(attr: Int, defaultValue: Int = 0): Int {
    val typedArray = this.obtainStyledAttributes(intArrayOf(attr))
    val color =  typedArray.getColor(0, defaultValue)
    typedArray.recycle()
    return color
}

@Composable
fun getColorAttribute(attr: Int, defaultValue: Int = 0): Color {
    val theme = LocalContext.current.theme
    return Color(theme.getColorAttribute(attr = attr, defaultValue = defaultValue))
}

@Composable
fun getRandomComposeColor(): Color {
    val colorRange = listOf(
        Color(0xFFFFC24E),
        Color(0xFF4EA6FF),
        Color(0xFF874FFF),
        Color(0xFFFC8589),
        ColorTokens.Background.Fixed.master()
    )
    // A new Random is used on each call, so the color can change on every recomposition unless the
    // caller remembers it.
    return colorRange[Random().nextInt(colorRange.size)]
}
