/*
 * Gson model for a single credit limit: account id, per-currency and native amounts,
 * balance-inclusion and loaded flags, account type and icon.
 */
package com.example.data.walletSettings.model.response

import com.example.data.icons.model.response.IconResponse
import com.google.gson.annotations.SerializedName

/**
 * The icon is deserialized into IconResponse from the icons package, not the IconData used by
 * CreditItem.
 */
class CreditLimitData(
    @SerializedName("account_id") val accountId: String?,
    @SerializedName("currency_amount") val currencyAmount: CurrencyAmount?,
    @SerializedName("include_in_balance") val includeInBalance: Boolean?,
    @SerializedName("is_data_loaded") val isDataLoaded: Boolean?,
    @SerializedName("account_type") val accountType: String?,
    @SerializedName("original_amount") val originalAmount: OriginalAmount?,
    @SerializedName("icon") val icon: IconResponse?,
)
