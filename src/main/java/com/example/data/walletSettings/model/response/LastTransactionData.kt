/*
 * Gson model for a single transaction summary: its amount, numeric currency code, type string and
 * a loaded flag.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

class LastTransactionData(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("currency_code") val currencyCode: Int?,
    @SerializedName("transaction_type") val transactionType: String?,
    @SerializedName("is_data_loaded") val isDataLoaded: Boolean?,
)
