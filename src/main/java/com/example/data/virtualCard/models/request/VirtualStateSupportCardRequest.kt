/*
 * Gson request body carrying an action, an optional key and a reference.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Each instance built without requestRef gets a fresh random UUID with its dashes removed.
 */
data class VirtualStateSupportCardRequest(
    @SerializedName("action")
    val action: String?,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("requestRef")
    val requestRef: String? = UUID.randomUUID().toString().replace("-", ""),
)
