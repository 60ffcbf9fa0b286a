/*
 * Request body written under snake_case keys, with action preset to "all_limits" and hash_pan null
 * unless given.
 */
package com.example.data.info.model.request

import com.google.gson.annotations.SerializedName

data class LimitRestrRequest(
    @SerializedName("action")
    val action: String = "all_limits",
    @SerializedName("hash_pan")
    val hashPan: String? = null
)
