/*
 * Gson body submitting a typed value against a reference, with every field nullable.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class SubmitRequest(
    @SerializedName("ref") val ref: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?
)
