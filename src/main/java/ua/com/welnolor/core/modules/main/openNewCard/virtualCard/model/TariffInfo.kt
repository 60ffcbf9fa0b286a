/*
 * Holds a tariff's title, text and optional drawable; text defaults empty.
 */
package ua.com.welnolor.core.modules.main.openNewCard.virtualCard.model

import androidx.annotation.DrawableRes

data class TariffInfo(
    val title: String,
    val text: String = "",
    @DrawableRes val image: Int? = null
)
