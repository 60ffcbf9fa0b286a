/*
 * Wraps the map area and client point under a single coordinates key.
 */
package com.example.data.parking.model.request

import com.google.gson.annotations.SerializedName

data class ParkingGetLotsRequest(
    @SerializedName("coordinates")
    val coordinates: ParkingGetLotsCoordinatesRequest?
)
