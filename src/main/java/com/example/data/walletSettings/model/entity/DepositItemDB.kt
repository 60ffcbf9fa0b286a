/*
 * Describes one deposit: name, account id, link, amounts and interest rate; only the two balance
 * flags are var and can change after construction.
 */
package com.example.data.walletSettings.model.entity

data class DepositItemDB(
    val name: String?,
    val accountId: String?,
    val deepLink: String?,
    val currencyAmount: CurrencyAmountDB?,
    val rateInterest: Double?,
    var includeInBalance: Boolean,
    var shouldHideBalance: Boolean,
    val originalAmount: OriginalAmountDB?
)
