/*
 * One airport row: its title, an icon resource or 0, and its airport key.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.airportSevices.model

import androidx.annotation.DrawableRes

data class AirportData(
    val title: String,
    @DrawableRes val image: Int,
    val airport: Airport
)
