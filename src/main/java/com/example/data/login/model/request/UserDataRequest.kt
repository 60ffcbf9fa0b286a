/*
 * Carries the required client_phone, plus an optional photo_type and a nested options object.
 */
package com.example.data.login.model.request

import com.google.gson.annotations.SerializedName

data class UserDataRequest(
    @SerializedName("client_phone")
    val clientPhone: String,
    @SerializedName("photo_type")
    val photoType: String?,
    @SerializedName("options")
    val options: OptionsRequest?
)
