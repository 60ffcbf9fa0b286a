/*
 * Gson request body asking for a deposit's statement; action defaults to "getStatement" when
 * omitted.
 */
package com.example.data.newDeposits.model.model.annulment.request

import com.google.gson.annotations.SerializedName

data class DepositDetailsRequest (
    @SerializedName("depositRef")
    val depositRef: String,
    @SerializedName("action")
    val action: String = "getStatement"
)
