package com.example.data.timesheet.model.request

import com.google.gson.annotations.SerializedName

/**
 * Запрос на получение данных графика.
 */
data class TimesheetCalendarRequest(
    @SerializedName("month") val month: Int,
    @SerializedName("year")  val year: String,
)
