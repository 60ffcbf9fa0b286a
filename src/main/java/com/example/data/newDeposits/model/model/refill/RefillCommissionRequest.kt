/*
 * Holds the Gson body that asks for a deposit refill's commission; callers may omit action, which
 * then takes its fixed default, while the amount and currency are sent as strings.
 */
package com.example.data.newDeposits.model.model.refill

import com.google.gson.annotations.SerializedName

data class RefillCommissionRequest(
    @SerializedName("action") val action: String = "getComissDeposit",
    @SerializedName("depositProgram") val depositProgram: String?,
    @SerializedName("depositCurrency") val depositCurrency: String?,
    @SerializedName("depositAmount") val depositAmount: String?,
    @SerializedName("hashPan") val hashPan: String?
)
