/*
 * Gson body for depositRef with a nullable grantDocId; action defaults to operations, so callers
 * pass two arguments.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class DepositOperationsRequest(
    @SerializedName("depositRef") val depositRef: String,
    @SerializedName("grantDocId") val grantDocId: String?,
    @SerializedName("action") val action: String = "operations"
)
