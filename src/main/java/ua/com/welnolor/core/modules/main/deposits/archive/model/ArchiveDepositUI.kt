/*
 * Carries one archived deposit's display text, with dates already formatted as strings, and a
 * drawable resource id for its currency icon.
 */
package ua.com.welnolor.core.modules.main.deposits.archive.model

import androidx.annotation.DrawableRes

data class ArchiveDepositUI(
    val name: String,
    val contract: String,
    val openDate: String,
    val closeDate: String,
    @DrawableRes val currencyIcRes: Int
)
