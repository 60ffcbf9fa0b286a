package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

/**
 * A car saved for parking payments.
 */
data class ParkingCarResponse(
    @SerializedName("car_number") val carNumber: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("logo") val logo: String? = null
)
