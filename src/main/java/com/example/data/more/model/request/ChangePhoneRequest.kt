/*
 * Gson request body carrying the new login, with action defaulting to "check".
 */
package com.example.data.more.model.request

import com.google.gson.annotations.SerializedName

data class ChangePhoneRequest(
    @SerializedName("action")
    val action: String = "check",
    @SerializedName("newLogin")
    val newLogin: String
)
