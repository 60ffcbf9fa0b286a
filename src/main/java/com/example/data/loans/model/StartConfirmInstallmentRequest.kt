/*
 * Request body that Gson serializes under the annotated JSON keys; action is startConfirm unless a
 * caller passes another value.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class StartConfirmInstallmentRequest(
    @SerializedName("action")
    val action: String = "startConfirm",

    @SerializedName("shCode")
    val shCode: String?,

    @SerializedName("contractType")
    val contractType: String?,

    @SerializedName("ref")
    val ref: String?
)
