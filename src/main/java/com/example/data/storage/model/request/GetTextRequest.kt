/*
 * Gson payload for fetching texts, with an optional date and the platform tag.
 */
package com.example.data.storage.model.request

import com.google.gson.annotations.SerializedName

data class GetTextRequest(
    @SerializedName("date") val date: Long?,
    @SerializedName("platform") val platform: String
)
