/*
 * Top-level Gson wrapper whose single nullable field, settings, is parsed as
 * ParkingSettingsResponse.
 */
package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

data class ParkingResponse(
    @SerializedName("settings")
    val settings: ParkingSettingsResponse?
)
