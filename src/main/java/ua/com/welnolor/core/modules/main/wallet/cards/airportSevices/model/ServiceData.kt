/*
 * One service row: a title and an icon resource, where 0 leaves the icon unset.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model

import androidx.annotation.DrawableRes

data class ServiceData(
    val title: String,
    @DrawableRes val image: Int
)
