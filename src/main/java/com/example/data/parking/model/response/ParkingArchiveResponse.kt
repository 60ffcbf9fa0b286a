package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

/**
 * One parking payment.
 */
data class ParkingArchiveResponse(
    @SerializedName("parking_place_id") val parkingPlaceId: String? = null,
    @SerializedName("pan") val pan: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("date") val date: String? = null,
    @SerializedName("parking_time") val parkingTime: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("parking_place_code") val parkingPlaceCode: String? = null,
    @SerializedName("is_active_now") val isActiveNow: Boolean? = null
)
