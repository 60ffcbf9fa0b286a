/*
 * Requests parking settings; action defaults to settings, so ParkingSettingsRequest() needs no
 * arguments.
 */
package com.example.data.parking.model.request

import com.google.gson.annotations.SerializedName

data class ParkingSettingsRequest(
    @SerializedName("action")
    val action: String = "settings"
)
