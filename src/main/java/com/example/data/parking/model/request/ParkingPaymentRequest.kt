/*
 * Pays for parking with the same place, time and car fields as ParkingGetPriceRequest, plus a
 * hash_pan string.
 */
package com.example.data.parking.model.request

import com.google.gson.annotations.SerializedName

data class ParkingPaymentRequest(
    @SerializedName("parking_place_id")
    val parkingPlaceId: String?,
    @SerializedName("time")
    val time: Long?,
    @SerializedName("car_number")
    val carNumber: String?,
    @SerializedName("hash_pan")
    val hashPan: String?
)
