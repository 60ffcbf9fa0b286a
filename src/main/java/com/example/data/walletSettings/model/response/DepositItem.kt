/*
 * Gson model for one deposit entry: name, account id, deep link, interest rate, per-currency and
 * native amounts, and a balance-inclusion flag.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null when its key is absent from the JSON.
 */
class DepositItem(
    @SerializedName("name") val name: String?,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("currency_amount") val currencyAmount: CurrencyAmount?,
    @SerializedName("rate_interest") val rateInterest: Double?,
    @SerializedName("include_in_balance") val includeInBalance: Boolean?,
    @SerializedName("original_amount") val originalAmount: OriginalAmount?,
)
