/*
 * Gson request body carrying action, confirmRef and a hash, each under its annotated JSON key.
 */
package com.example.data.confirm.model.request

import com.google.gson.annotations.SerializedName

data class CheckBiometryRequest(
    @SerializedName("action")  val action: String?,
    @SerializedName("confirmRef")  val confirmRef: String?,
    @SerializedName("hash") val hash: String?
)
