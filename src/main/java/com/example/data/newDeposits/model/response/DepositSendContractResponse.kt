/*
 * Carries a single nullable message field that Gson reads from JSON.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class DepositSendContractResponse(
    @SerializedName("message")
    val message: String?
)
