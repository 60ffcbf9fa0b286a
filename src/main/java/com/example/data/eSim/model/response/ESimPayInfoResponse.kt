/*
 * Pairs an icon id with its text, and Gson leaves either one null if it is missing.
 */
package com.example.data.eSim.model.response

import com.google.gson.annotations.SerializedName

data class ESimPayInfoResponse(
    @SerializedName("icon_id") val iconId: String?,
    @SerializedName("text") val text: String?,
)
