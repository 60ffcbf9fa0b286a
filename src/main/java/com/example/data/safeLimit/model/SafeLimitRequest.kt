/*
 * Wraps a single non-null action string under the JSON key action.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class SafeLimitRequest (
    @SerializedName("action")
    val action: String
)
