/*
 * Gson-mapped request for screen content by program type and status, where action defaults to
 * "screen_info".
 */
package com.example.data.diiaPrograms.model.request

import com.google.gson.annotations.SerializedName

data class DiiaProgramScreenInfoRequest(
    @SerializedName("type") val type: String,
    @SerializedName("status") val status: String,
    @SerializedName("action") val action: String = "screen_info"
)
