/*
 * Gson maps a JSON body onto these three nullable fields using the serialized names below.
 */
package com.example.data.safeLimit.model.temp

import com.google.gson.annotations.SerializedName

data class OpenSklResponse(
    @SerializedName("confirm_ref")
    val confirmRef: String?,

    @SerializedName("confirm_way")
    val confirmWay: String?,

    @SerializedName("message")
    val message: String?,
)
