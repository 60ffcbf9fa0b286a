/*
 * Request body that Gson serializes to start a confirmation. Action has a default, while shCode,
 * contractType and ref have none and must always be supplied.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class StartConfirmInstallmentRequest(
    @SerializedName("action")
    val action: String = "startConfirm",
    @SerializedName("shCode")
    val shCode: String,
    @SerializedName("contractType")
    val contractType: String,
    @SerializedName("ref")
    val ref: String
)
