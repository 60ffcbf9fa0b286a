/*
 * Describes a badge's text, given either as a string or as a resource id, plus an optional colour
 * and a style that defaults to DEFAULT.
 */
package ua.com.welnolor.core.modules.main.credits.model

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import ua.com.welnolor.core.modules.base.adapter.BadgeButtonStyle

data class Badge(
    val text: String? = null,
    @StringRes
    val textRes: Int? = null,
    @ColorInt
    val textColor: Int? = null,
    val style: BadgeButtonStyle = BadgeButtonStyle.DEFAULT
)
