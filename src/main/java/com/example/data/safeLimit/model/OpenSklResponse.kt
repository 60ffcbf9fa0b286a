/*
 * Maps a JSON reply to nullable confirm_ref, confirm_way and message strings under camel-case
 * property names.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class OpenSklResponse(
    @SerializedName("confirm_ref")
    val confirmRef: String?,
    @SerializedName("confirm_way")
    val confirmWay: String?,
    @SerializedName("message")
    val message: String?
)
