/*
 * Has the same shape as a deposit item but with iconUrl in place of rateInterest; again only the
 * two balance flags are var.
 */
package com.example.data.walletSettings.model.entity

data class FundraiserItemDB(
    val name: String?,
    val accountId: String?,
    val deepLink: String?,
    val currencyAmount: CurrencyAmountDB?,
    val iconUrl: String?,
    var includeInBalance: Boolean,
    var shouldHideBalance: Boolean,
    val originalAmount: OriginalAmountDB?
)
