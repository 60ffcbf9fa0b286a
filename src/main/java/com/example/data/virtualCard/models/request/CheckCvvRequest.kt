/*
 * Gson body for the CVV check, with action set to check_cvv by default.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class CheckCvvRequest(
    @SerializedName("action")
    val action: String = "check_cvv",

    @SerializedName("operation_id")
    val operationId: String?,

    @SerializedName("pan")
    val pan: String?,
)
