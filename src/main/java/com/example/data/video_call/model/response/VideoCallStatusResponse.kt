package com.example.data.video_call.model.response

import com.google.gson.annotations.SerializedName

 /**
  * Status payload; state and text are raw strings, button is optional.
  */
 class VideoCallStatusResponse(
    @SerializedName("button")
    val button: ButtonResponse?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("text")
    val text: String?
)
