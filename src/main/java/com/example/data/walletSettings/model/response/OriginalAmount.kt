/*
 * Gson model pairing an amount with its numeric currency code.
 */
package com.example.data.walletSettings.model.response

import com.google.gson.annotations.SerializedName

class OriginalAmount(
    @SerializedName("currency_code") val currencyCode: Int?,
    @SerializedName("amount") val amount: Double?
)
