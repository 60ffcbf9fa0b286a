/*
 * Gson model that pairs an optional static string with an optional integer count.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class NumberResponse(
    @SerializedName("static") val static: String?,
    @SerializedName("dymamic_count_number") val dymamicCountNumber: Int?
)
