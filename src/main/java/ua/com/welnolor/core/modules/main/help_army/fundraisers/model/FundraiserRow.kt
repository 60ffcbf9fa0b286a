/*
 * One fundraiser detail row: a title, a value, and an optional text color resource.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.model

import androidx.annotation.ColorRes

import ua.com.welnolor.R

class FundraiserRow(
        val title: String,
        val value: String,
        @ColorRes val textColor: Int = R.color.color_title
)
