/*
 * Wraps the limits JSON object, exposed as the limit property.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class InstantTransferResponse(
    @SerializedName("limits")
    val limit: Limit?
)
