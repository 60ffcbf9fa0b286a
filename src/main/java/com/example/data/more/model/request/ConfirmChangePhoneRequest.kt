/*
 * Gson request body with action defaulting to "start", the confirm_ref reference and the new
 * login.
 */
package com.example.data.more.model.request

import com.google.gson.annotations.SerializedName

data class ConfirmChangePhoneRequest(
    @SerializedName("action")
    val action: String = "start",
    @SerializedName("confirm_ref")
    val confirmRef: String,
    @SerializedName("newLogin")
    val newLogin: String
)
