/*
 * Gson request body carrying an action name and a reference under confirmRef.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class SafeLimitRequestRef(
    @SerializedName("action")
    val action: String,
    @SerializedName("confirmRef")
    val ref: String
)
