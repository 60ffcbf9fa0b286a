/*
 * Gson target for an external reference, a frame lifetime and a frame URL.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * frame_ttl arrives as a String, so any numeric use needs parsing first.
 */
data class DepositGPayFrameResponse(
    @SerializedName("external_ref") val externalRef: String?,
    @SerializedName("frame_ttl") val frameTtl: String?,
    @SerializedName("frame_url") val frameUrl: String?
)
