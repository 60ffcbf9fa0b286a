/*
 * Gson body for card activation that pairs hash_pan with operation_id and has no action field.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class CardActivationRequest(
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("operation_id") val operationId: String?
)
