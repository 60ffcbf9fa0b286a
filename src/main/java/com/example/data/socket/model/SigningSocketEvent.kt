/*
 * Gson model of an event's action and key.
 */
package com.example.data.socket.model

import com.google.gson.annotations.SerializedName

data class SigningSocketEvent(
    @SerializedName("action")
    val action: String,
    @SerializedName("key")
    val key: String
)
