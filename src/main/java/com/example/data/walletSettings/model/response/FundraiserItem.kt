/*
 * Gson model for one fundraiser entry. Unlike CreditItem, its icon arrives as a plain URL string
 * under icon_url.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

/**
 * Amounts come both per currency and in the native currency, next to a balance-inclusion flag.
 */
class FundraiserItem(
    @SerializedName("name") val name: String?,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("currency_amount") val currencyAmount: CurrencyAmount?,
    @SerializedName("icon_url") val iconUrl: String?,
    @SerializedName("include_in_balance") val includeInBalance: Boolean?,
    @SerializedName("original_amount") val originalAmount: OriginalAmount?,
)
