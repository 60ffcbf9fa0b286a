/*
 * Latitude and longitude are strings, so callers format the coordinates before building this body.
 */
package com.example.data.business.model.request.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringCoordinatesRequest(
    @SerializedName("latitude")
    val latitude: String,
    @SerializedName("longitude")
    val longitude: String
)
