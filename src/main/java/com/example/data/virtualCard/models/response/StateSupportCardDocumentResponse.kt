/*
 * Holds a single url string that Gson reads from the JSON reply.
 */
package com.example.data.virtualCard.models.response

import com.google.gson.annotations.SerializedName

data class StateSupportCardDocumentResponse(
    @SerializedName("url") val url: String?,
)
