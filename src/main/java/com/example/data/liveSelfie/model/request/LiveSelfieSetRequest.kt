/*
 * Gson-mapped body that records a live-selfie result: status, reference, ticket id and
 * per-condition data, with action set to "set" unless a caller passes another value.
 */
package com.example.data.liveSelfie.model.request

import com.example.data.cardOrder.model.request.LiveSelfieDataRequest
import com.google.gson.annotations.SerializedName

data class LiveSelfieSetRequest(
    @SerializedName("status") val status: String?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("conditions") val conditions: List<LiveSelfieDataRequest>,
    @SerializedName("ticket_id") val ticketId: String?,
    @SerializedName("action") val action: String = "set"
)
