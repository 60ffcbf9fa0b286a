package com.example.data.timesheet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Данные графика для календаря.
 */
data class TimesheetCalendarResponse(
    @SerializedName("date") val date: String?,
    @SerializedName("holidays") val holidays: List<Int>?,
    @SerializedName("workdays") val workdays: TimesheetWorkdaysResponse?,
)
