/*
 * Gson body carrying latitude and longitude as optional strings.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

data class CoordinatesRequest(
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?
)
