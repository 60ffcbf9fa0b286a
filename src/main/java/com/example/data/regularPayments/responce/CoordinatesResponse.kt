/*
 * Gson model holding latitude and longitude as nullable strings, not numbers.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class CoordinatesResponse(
    @SerializedName("latitude") val latitude: String?,
    @SerializedName("longitude") val longitude: String?
)
