/*
 * Holds a frame URL and its lifetime in seconds from expires_in_sec; both may be null.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class FrameResponse(
    @SerializedName("url") val url: String?,
    @SerializedName("expires_in_sec") val expireIn: Long?
)
