/*
 * Holds a status reply that Gson decodes by matching each JSON key to the same-named nullable
 * field.
 */
package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("displayStatus") val displayStatus: String?,
    @SerializedName("operationStatus") val operationStatus: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("statusDescription") val statusDescription: String?,
)
