/*
 * Gson model of a button with an action string and label text, both null when absent from the
 * JSON.
 */
package com.example.data.video_call.model.response

import com.google.gson.annotations.SerializedName

 class ButtonResponse(
    @SerializedName("action")
    val action: String?,
    @SerializedName("text")
    val text: String?
)
