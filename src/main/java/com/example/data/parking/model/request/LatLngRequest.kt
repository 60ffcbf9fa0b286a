/*
 * Carries one map point as two strings, which Gson writes under latitude and longitude keys.
 */
package com.example.data.parking.model.request

import com.google.gson.annotations.SerializedName

data class LatLngRequest(
    @SerializedName("latitude")
    val latitude: String?,
    @SerializedName("longitude")
    val longitude: String?
)
