/*
 * Gson body sending depositName for depositRef; action defaults to depositName, so callers pass
 * two arguments.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class DepositNameRequest(
    @SerializedName("depositRef") val depositRef: String,
    @SerializedName("depositName") val depositName: String,
    @SerializedName("action") val action: String = "depositName"
)
