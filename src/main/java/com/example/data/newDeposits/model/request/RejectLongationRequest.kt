/*
 * Gson request body rejecting a deposit's longation; by default Gson leaves out whichever nullable
 * fields are null.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

class RejectLongationRequest(
    @SerializedName("depositRef")
    val depositRef: String?,
    @SerializedName("hashPan")
    val hashPan: String?,
    @SerializedName("action")
    val action: String = "rejectLongation",
    @SerializedName("grantDocId")
    val grantDocId: String?,
)
