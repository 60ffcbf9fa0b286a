/*
 * Request body with a required depositRef and a nullable grantDocId; action defaults to a fixed
 * value.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

class CardRejectLongationRequest(
    @SerializedName("depositRef") val depositRef: String,
    @SerializedName("grantDocId") val grantDocId: String?,
    @SerializedName("action") val action: String = "getRejectLongationCards"
)
