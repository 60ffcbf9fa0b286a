package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

/**
 * The parking lots of a city.
 */
data class LotsResponse(
    @SerializedName("city") val city: String? = null,
    @SerializedName("parking_lots") val parkingLots: List<ParkingLotsResponse>? = null
)
