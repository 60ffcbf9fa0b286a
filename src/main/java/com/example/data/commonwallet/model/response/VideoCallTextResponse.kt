/*
 * Holds the heading, body and antifraud texts, read from both camelCase and snake_case JSON keys.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class VideoCallTextResponse(
    @SerializedName("textBody")
    val textBody: String?,
    @SerializedName("textHead")
    val textHead: String?,
    @SerializedName("text_antifraud")
    val textAntifraud: String?,
)
