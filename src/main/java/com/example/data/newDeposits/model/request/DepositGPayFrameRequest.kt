/*
 * Gson request body of action, depositRef and a Double amount sent as a JSON number.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class DepositGPayFrameRequest(
    @SerializedName("action") val action: String,
    @SerializedName("depositRef") val depositRef: String,
    @SerializedName("amount") val amount: Double
)
