/*
 * Holds a helper that reads one theme attribute through a block given by the caller, and a ripple
 * configuration colored with ColorTokens.Background.Fixed.master.
 */
package ua.com.welnolor.core.modules.compose.theme

import android.content.res.Resources
import android.content.res.TypedArray

import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable

inline fun <reified T> Resources.Theme.getAttribute(
    attr: Int,
    block: TypedArray.() -> T
): T {
    val array = obtainStyledAttributes(intArrayOf(attr))
    val result = array.block()
    // The array is recycled only after the block returns, so the block must not keep the array or
    // return it.
    array.recycle()
    return result
}

/**
 * Ripple configuration with the green color for special views
 */
@Composable
fun greenRippleTheme(): RippleConfiguration {
    return RippleConfiguration(
        color = ColorTokens.Background.Fixed.master(),
    )
}
