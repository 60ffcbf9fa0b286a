/*
 * Wraps a single non-null reference string under the JSON key reference.
 */
package com.example.data.safeLimit.model

import com.google.gson.annotations.SerializedName

data class SafeLimitReference (
    @SerializedName("reference")
    var reference: String
)
