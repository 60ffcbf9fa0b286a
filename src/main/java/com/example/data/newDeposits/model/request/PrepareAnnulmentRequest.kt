/*
 * Gson request body for annulling a deposit, with action preset by default and an optional
 * grantDocId.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class PrepareAnnulmentRequest(
    @SerializedName("action")
    val action: String = "annulment",
    @SerializedName("depositRef")
    val depositRef: String,
    @SerializedName("grantDocId")
    val grantDocId: String?,
)
