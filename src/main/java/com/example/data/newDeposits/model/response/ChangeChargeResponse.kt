/*
 * Gson model combining a non-null list of CardResponse cards with a non-null list of
 * OperationResponse options.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class ChangeChargeResponse(
    @SerializedName("cards") val cards: List<CardResponse>,
    @SerializedName("options") val options: List<OperationResponse>,
)
