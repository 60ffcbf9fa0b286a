/*
 * Asks what parking one car at one place for the given time would cost.
 */
package com.example.data.parking.model.request

import com.google.gson.annotations.SerializedName

data class ParkingGetPriceRequest(
    @SerializedName("parking_place_id")
    val parkingPlaceId: String?,
    @SerializedName("time")
    val time: Long?,
    @SerializedName("car_number")
    val carNumber: String?
)
