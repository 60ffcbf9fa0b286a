/*
 * Pairs a text value with a nullable list of blocks parsed from JSON.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("typeText") val typeText: String?,
    @SerializedName("blocks") val blocks: List<BlocksResponse>?,
)
