/*
 * Three commission values kept as strings as delivered, so any arithmetic needs parsing first.
 */
package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

data class CommissionResponse(
    @SerializedName("commission_credit") val commissionCredit: String,
    @SerializedName("commission_paymant") val commissionPaymant: String,
    @SerializedName("commission_all") val commissionAll: String
)
