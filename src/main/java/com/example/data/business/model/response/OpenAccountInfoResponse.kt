/*
 * Gson-mapped response for opening an account, carrying identifiers, an optional error, and screen
 * content.
 */
package com.example.data.business.model.response

import com.example.data.virtualCard.models.response.InfoResponse
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so any key may be absent; the JSON key button fills the plural buttons
 * list, and info reuses the virtual-card InfoResponse type.
 */
data class OpenAccountInfoResponse(
    @SerializedName("info") val info: InfoResponse?,
    @SerializedName("request_id") val requestId: String?,
    @SerializedName("message") val message: MessageResponse?,
    @SerializedName("error_code") val errorCode: String?,
    @SerializedName("business_process_id") val businessProcessId: String?,
    @SerializedName("validation_ref") val validationRef: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("text_block") val textBlock: List<OpenAccountInfoTextBlockResponse>?,
    @SerializedName("button") val buttons: List<OpenAccountInfoButtonResponse>?,
    @SerializedName("channel") val channel: String?,
)
