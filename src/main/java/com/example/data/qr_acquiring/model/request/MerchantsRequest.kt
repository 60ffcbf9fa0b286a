/*
 * Gson request body whose only field is the get_merchants action.
 */
package com.example.data.qr_acquiring.model.request

import com.google.gson.annotations.SerializedName

/**
 * Its one parameter has a default, so MerchantsRequest() needs no arguments.
 */
data class MerchantsRequest(
    @SerializedName("action") val action: String = "get_merchants",
)
