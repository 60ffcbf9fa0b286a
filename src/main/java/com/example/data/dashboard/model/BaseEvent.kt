/*
 * Gson payload that pairs a required action with an optional id.
 */
package com.example.data.dashboard.model

import com.google.gson.annotations.SerializedName

data class BaseEvent(
    @SerializedName("action") val action: String,
    @SerializedName("id") val id: String?
)
