/*
 * Latitude and longitude of a point; either is null when omitted.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

data class ApiCoordinates(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
)
