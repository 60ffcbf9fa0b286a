/*
 * Gson model telling whether a WebSocket is enabled and which url to use.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class WebSocketResponse(
    @SerializedName("enable")
    val enable: Boolean?,

    @SerializedName("url")
    val url: String?
)
