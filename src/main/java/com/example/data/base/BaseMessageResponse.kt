/*
 * Gson maps a response message, status, sub-message and title here.
 */
package com.example.data.base

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON arrives as null.
 */
data class BaseMessageResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("sub_message")
    val subMessage: String?,
    @SerializedName("title")
    val title: String?
)
