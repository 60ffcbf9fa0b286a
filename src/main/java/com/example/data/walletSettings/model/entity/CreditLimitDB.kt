/*
 * Holds one credit limit account with amounts, icon, type and load flag; only the two balance
 * flags can be reassigned.
 */
package com.example.data.walletSettings.model.entity

import com.example.data.card_statement.model.entity.IconDB

data class CreditLimitDB(
    val accountId: String?,
    val currencyAmount: CurrencyAmountDB?,
    var includeInBalance: Boolean,
    var shouldHideBalance: Boolean,
    val isDataLoaded: Boolean?,
    val accountType: String?,
    val originalAmount: OriginalAmountDB?,
    val icon: IconDB?,
)
