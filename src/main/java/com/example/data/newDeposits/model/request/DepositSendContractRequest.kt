/*
 * Gson body with nullable depositRef and email and action defaulting to sendContract; a plain
 * class, so instances compare by identity.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

class DepositSendContractRequest(
    @SerializedName("depositRef")
    val depositRef: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("action")
    val action: String = "sendContract"
)
