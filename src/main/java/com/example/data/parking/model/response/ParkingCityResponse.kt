package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

/**
 * A city with paid parking.
 */
data class ParkingCityResponse(
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("latitude") val latitude: String? = null
)
