/*
 * Gson model that pairs a stage string with a nested success object.
 */
package com.example.data.oneClickQuickCash.response

import com.google.gson.annotations.SerializedName

data class ConfirmQuickCashResponse(
    @SerializedName("stage") val stage: String,
    @SerializedName("success") val success: Success
)
