/*
 * Gson-mapped denomination entry whose amounts arrive as strings, one in USD and one in the
 * currency named by currencyLocal.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class DenominationsApi(
    @SerializedName("id") val id: String?,
    @SerializedName("amount_usd") val amountUsd: String?,
    @SerializedName("amount_local") val amountLocal: String?,
    @SerializedName("currency_local") val currencyLocal: String?
)
