/*
 * Gson model for one day's schedule, used for a lot's today entry and for each workingDays item.
 * Times and priceDay stay raw strings, and a missing day_off reads as null rather than false.
 */
package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

data class ParkingTimeResponse(
    @SerializedName("day")
    val day: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("day_off")
    val dayOff: Boolean?,
    @SerializedName("price_day")
    val priceDay: String?,
)
