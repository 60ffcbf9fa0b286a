/*
 * Gson-mapped reply to a live-selfie set call; missing keys leave either field null.
 */
package com.example.data.liveSelfie.model.response

import com.google.gson.annotations.SerializedName

data class LiveSelfieSetResponse(
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("message") val message: String?,
)
