/*
 * Gson request body for paying communal services, keyed by SerializedName.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.ServiceInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * Action defaults to pay, and the required hashPan is sent as hash_pan.
 */
data class CommunalPayRequest(
    @SerializedName("action") val action: String = "pay",
    @SerializedName("services") val services: List<ServiceInfoResponse>?,
    @SerializedName("hash_pan") val hashPan: String
)
