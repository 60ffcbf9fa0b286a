/*
 * Gson-mapped card spending limits for POS/internet and for payments, kept as nullable strings
 * rather than numbers.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class GetCardSpendingControlResponse(
    @SerializedName("limit_pos_internet") val limitPosInternet: String?,
    @SerializedName("limit_payments") val limitPayments: String?
)
