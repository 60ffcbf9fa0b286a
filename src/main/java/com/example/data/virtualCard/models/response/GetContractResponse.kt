/*
 * Gson model of a contract reply: message, nested TextResponse text and URL, each optional.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class GetContractResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("text") val text: TextResponse?,
    @SerializedName("url") val url: String?
)
