package com.example.data.timesheet.model.request

import com.google.gson.annotations.SerializedName

/**
 * Координаты пользователя.
 */
data class CoordinatesRequest(
    @SerializedName("latitude")  val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?,
)
