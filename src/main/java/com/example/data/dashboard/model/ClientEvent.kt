/*
 * Gson body for a client event, in which process and text may be null.
 */
package com.example.data.dashboard.model

import com.google.gson.annotations.SerializedName

data class ClientEvent(
    @SerializedName("action") val action: String,
    @SerializedName("process") val process: String?,
    @SerializedName("text") val text: String?
)
