/*
 * Gson request body sending an action with a required, non-null external_ref key.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class DepositGPayStatusRequest(
    @SerializedName("action") val action: String,
    @SerializedName("external_ref") val externalRef: String
)
