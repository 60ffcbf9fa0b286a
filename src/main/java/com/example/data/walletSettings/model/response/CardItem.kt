/*
 * Gson model for one card entry: its identifiers, balance in several currencies, native-currency
 * amount, a balance-inclusion flag and a hiding rule.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so two instances compare by identity. Every field is nullable, and a JSON
 * key that is absent leaves its field null.
 */
class CardItem(
    @SerializedName("name") val name: String?,
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("refcontract") val refContract: String?,
    @SerializedName("partner_product") val partnerProduct: String?,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("currency_amount") val currencyAmount: CurrencyAmount?,
    @SerializedName("include_in_balance") val includeInBalance: Boolean?,
    @SerializedName("original_amount") val originalAmount: OriginalAmount?,
    @SerializedName("setting_rules") val settingRules: SettingRules?,
)
