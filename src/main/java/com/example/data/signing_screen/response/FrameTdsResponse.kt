/*
 * Gson-mapped frame string, with its lifetime in seconds taken from the expires_in_sec key.
 */
package com.example.data.signing_screen.response

import com.google.gson.annotations.SerializedName

data class FrameTdsResponse(
    @SerializedName("frame")
    val frame: String,
    @SerializedName("expires_in_sec")
    val expiresInSec: Long
)
