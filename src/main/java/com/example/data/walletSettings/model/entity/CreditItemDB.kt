/*
 * Describes one credit account with its amounts, icon and link; only the two balance flags can be
 * reassigned after construction.
 */
package com.example.data.walletSettings.model.entity

import com.example.data.card_statement.model.entity.IconDB

data class CreditItemDB(
    val name: String?,
    val accountId: String?,
    val currencyAmount: CurrencyAmountDB?,
    var includeInBalance: Boolean,
    var shouldHideBalance: Boolean,
    val deepLink: String?,
    val icon: IconDB?,
    val originalAmount: OriginalAmountDB?,
)
