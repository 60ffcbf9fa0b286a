/*
 * Gson logout payload; either field stays null when its key is absent.
 */
package com.example.data.socket.model

import com.google.gson.annotations.SerializedName

data class LogoutSocketMessage(
    @SerializedName("clear_login")
    val clearLogin: Boolean?,
    @SerializedName("preffil_login")
    val preffilLogin: String?
)
