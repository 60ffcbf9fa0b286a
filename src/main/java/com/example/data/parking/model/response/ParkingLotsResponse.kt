/*
 * Gson model for one parking lot. Each property is filled from the JSON key named in its
 * SerializedName. Nested schedule entries are parsed into ParkingTimeResponse, and coordinate
 * entries into CoordinatesResponse.
 */
package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null. price
 * stays an unparsed string.
 */
data class ParkingLotsResponse(
    @SerializedName("service_provider_id")
    val serviceProviderId: String?,
    @SerializedName("parking_place_id")
    val parkingPlaceId: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("zone_name")
    val zoneName: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("open_hours")
    val openHours: String?,
    @SerializedName("today")
    val today: ParkingTimeResponse?,
    @SerializedName("parking_place_code")
    val parkingPlaceCode: String?,
    @SerializedName("working_days")
    val workingDays: List<ParkingTimeResponse>?,
    @SerializedName("coordinates")
    val coordinates: List<CoordinatesResponse>?,
)
