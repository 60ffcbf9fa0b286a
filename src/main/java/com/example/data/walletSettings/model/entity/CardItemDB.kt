package com.example.data.walletSettings.model.entity

/**
 * Storage record for a card with mostly nullable fields. includeInBalance and shouldHideBalance
 * are the only var properties, so only those two flags can change after construction.
 */
data class CardItemDB(
    val name: String?,
    val hashPan: String?,
    val refContract: String?,
    val partnerProduct: String?,
    val accountId: String?,
    val currencyAmount: CurrencyAmountDB?,
    var includeInBalance: Boolean,
    var shouldHideBalance: Boolean,
    val originalAmount: OriginalAmountDB?,
    val settingRules: SettingRulesDB?,
    val iconRes: Int?,
)
