/*
 * Holds one language choice: its title, drawable resource, locale string and a selection flag that
 * defaults to false.
 */
package ua.com.welnolor.core.modules.main.business.inquiry.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

@Stable
data class LanguageData(
    val title: String,
    @DrawableRes val imgRes: Int,
    val locale: String,
    var isSelected: Boolean = false,
)
