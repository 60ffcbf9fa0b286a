/*
 * Holds one operation entry parsed by Gson: its key, display title, and flags marking it current
 * or disabled.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class OperationResponse(
    @SerializedName("key")
    val key: String,
    @SerializedName("current")
    val current: Boolean,
    @SerializedName("title")
    val title: String,
    @SerializedName("disabled")
    val disabled: Boolean
)
