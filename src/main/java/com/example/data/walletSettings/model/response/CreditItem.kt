/*
 * Gson model for one credit entry with its name, account id, deep link, icon, per-currency and
 * native amounts, and a balance-inclusion flag.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

/**
 * Its icon uses the local IconData type, while CreditLimitData uses IconResponse.
 */
class CreditItem(
    @SerializedName("name") val name: String?,
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("currency_amount") val currencyAmount: CurrencyAmount?,
    @SerializedName("icon") val icon: IconData?,
    @SerializedName("include_in_balance") val includeInBalance: Boolean?,
    @SerializedName("original_amount") val originalAmount: OriginalAmount?,
)
