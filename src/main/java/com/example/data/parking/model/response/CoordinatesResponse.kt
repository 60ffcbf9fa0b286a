package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

/**
 * One corner of a parking lot.
 */
data class CoordinatesResponse(
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("latitude") val latitude: String? = null
)
