/*
 * Holds one block parsed by Gson from JSON, with every field nullable so that a missing key leaves
 * it null.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

/**
 * The available and total values are kept as strings, and nothing here converts them to numbers.
 */
data class BlocksResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("ad") val ad: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("available") val available: String?,
    @SerializedName("total") val total: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("text") val text: String?,
)
