/*
 * Gson request body deleting an account-opening application by its request id, with action
 * defaulting to "delete".
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

/**
 * requestId has no default and comes after defaulted parameters, so callers pass it by name to
 * keep those defaults.
 */
data class OpenAccountDeleteApplicationRequest(
    @SerializedName("hash_pan")
    val hashPan: String? = null,
    @SerializedName("action")
    val action: String = "delete",
    @SerializedName("request_id")
    val requestId: String?
)
