/*
 * Gson model of a card lock reply: a status string plus optional data and confirm objects.
 */
package com.example.data.commonwallet.model.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys data and confirm map to dataResponse and confirmResponse.
 */
data class CardLockResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("data")
    val dataResponse: DataResponse?,
    @SerializedName("confirm")
    val confirmResponse: BaseConfirmResponse?
)
