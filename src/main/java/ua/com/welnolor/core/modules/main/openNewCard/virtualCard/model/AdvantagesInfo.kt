/*
 * Holds the text and optional drawable for one advantage item.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model

import androidx.annotation.DrawableRes

data class AdvantagesInfo (
    val title: String,
    val subtitle: String?,
    @DrawableRes val image: Int? = null
)
