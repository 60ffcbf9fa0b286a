/*
 * Gson request body where depositRef and hashPan are required and the other references are
 * nullable.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class PartWithdrawalRequest(
    @SerializedName("grantDocId")
    val grantDocId: String?,

    @SerializedName("depositRef")
    val depositRef: String,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("hashPan")
    val hashPan: String,

    @SerializedName("confirmRef")
    val confirmRef: String?,

    @SerializedName("action")
    val action: String = "termination"
)
