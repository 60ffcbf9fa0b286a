/*
 * Gson payload for saving one text under a key, with the platform tag.
 */
package com.example.data.storage.model.request

import com.google.gson.annotations.SerializedName

data class SaveTextRequest(
    @SerializedName("key") val key: String,
    @SerializedName("text") val text: String,
    @SerializedName("platform") val platform: String
)
