/*
 * Holds the theme attribute ids for button text in the normal, pressed and disabled states.
 */
package ua.com.welnolor.designsystem.buttons

import ua.com.welnolor.R

data class TextColorState(
    val isNormal: Int = R.attr.colorOnSurfaceVariant15,
    val isClick: Int = R.attr.colorOnSurfaceVariant15,
    val isDisabled: Int = R.attr.colorOnSurfaceVariant2
)
