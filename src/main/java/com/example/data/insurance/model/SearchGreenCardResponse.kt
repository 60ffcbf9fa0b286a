/*
 * Uses the same fields element type as SearchDestinationResponse and adds a nullable message
 * string.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class SearchGreenCardResponse(
    @SerializedName("fields")
    val fields: List<DestinationFieldsResponse>?,
    @SerializedName("message")
    val message: String?
)
