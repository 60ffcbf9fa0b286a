/*
 * Gson body pairing an action with an operation_id for platinum card PIN entry.
 */
package com.example.data.virtualCard.models.request

import com.google.gson.annotations.SerializedName

data class PlatinumCardEnterPinRequest(
    @SerializedName("action") val action: String?,
    @SerializedName("operation_id") val operationId: String?
)
