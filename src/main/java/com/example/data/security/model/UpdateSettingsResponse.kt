/*
 * Gson-mapped reply to a settings update, carrying only a nullable result string.
 */
package com.example.data.security.model

import com.google.gson.annotations.SerializedName

data class UpdateSettingsResponse(
    @SerializedName("result")
    val result: String?
)
