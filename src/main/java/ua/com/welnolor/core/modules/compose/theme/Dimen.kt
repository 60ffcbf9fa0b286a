/*
 * Reads a dimension attribute from the current theme in pixels and converts it to Compose Dp using
 * the screen density.
 */
package ua.com.welnolor.core.modules.compose.theme

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Resources.Theme.getDimenAttribute(attr: Int,  defaultValue: Float = 0f): Float {
    val typedArray = this.obtainStyledAttributes(intArrayOf(attr))
    val dimen =  typedArray.getDimension(0, defaultValue)
    typedArray.recycle()
    return dimen
}

@Composable
fun getDimenAttribute(attr: Int,  defaultValue: Float = 0f): Dp {
    val density = LocalDensity.current.density
    val theme = LocalContext.current.theme
    val res = theme.getDimenAttribute(attr = attr, defaultValue = defaultValue)
    // At density 2.0, a 32 px value becomes 16.dp; the default value is divided too, so it is read
    // as pixels.
    val pixel = res.div(density)
    return pixel.dp
}
