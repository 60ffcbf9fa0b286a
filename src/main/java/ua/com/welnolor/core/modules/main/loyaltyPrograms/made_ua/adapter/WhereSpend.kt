/*
 * Pairs an optional title with an optional drawable resource id for ItemWhereSpend.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.made_ua.adapter

import androidx.annotation.DrawableRes

data class WhereSpend(
    val title: String?,
    @DrawableRes val res: Int?
)
