/*
 * Gson maps a JSON reply carrying confirmation data, a scheme, texts and payment details into this
 * class.
 */
package com.example.data.loans.models.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its annotation; only credDoc is declared nullable.
 */
data class StartConfirmModelResponse(
    @SerializedName("confirmData")
    val confirmData: BaseConfirmResponse,
    @SerializedName("datePayment")
    val datePayment: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("scheme")
    val scheme: SchemeModelResponse,
    @SerializedName("step")
    val step: String,
    @SerializedName("texts")
    val texts: TextsModelResponse,
    @SerializedName("credDoc")
    val credDoc: String?,
)
