/*
 * Holds a commission reply parsed by Gson; the amounts arrive as strings, and any missing key
 * stays null.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class MobGetCommissionResponse(
    @SerializedName("commission") val commission: String?,
    @SerializedName("total_amount") val totalAmount: String?,
    @SerializedName("currency") val currency: String?
)
