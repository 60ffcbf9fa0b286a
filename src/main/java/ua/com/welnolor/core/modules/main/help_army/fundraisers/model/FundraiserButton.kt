/*
 * Data for one fundraiser screen button: its title, a drawable resource, and the action it
 * triggers.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.model

import androidx.annotation.DrawableRes

import ua.com.welnolor.core.models.ButtonData

data class FundraiserButton(
        override val title: String,
        @DrawableRes override val image: Int,
        override val action: FundraiserButtonAction
) : ButtonData()
