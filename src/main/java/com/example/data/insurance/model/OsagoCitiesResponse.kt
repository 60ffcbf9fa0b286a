/*
 * Gson response holding a list of OsagoCityResponse entries alongside an integer id.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoCitiesResponse(
    @SerializedName("cities") val cities: List<OsagoCityResponse>,
    @SerializedName("id") val id: Int
)
