package com.example.data.timesheet.model.response

import com.google.gson.annotations.SerializedName

/**
 * The status of each day of the month, keyed by the day number.
 */
data class TimesheetWorkdaysResponse(
    @SerializedName("1") val day1: String? = null,
    @SerializedName("2") val day2: String? = null,
    @SerializedName("3") val day3: String? = null,
    @SerializedName("4") val day4: String? = null,
    @SerializedName("5") val day5: String? = null,
    @SerializedName("6") val day6: String? = null,
    @SerializedName("7") val day7: String? = null,
    @SerializedName("8") val day8: String? = null,
    @SerializedName("9") val day9: String? = null,
    @SerializedName("10") val day10: String? = null,
    @SerializedName("11") val day11: String? = null,
    @SerializedName("12") val day12: String? = null,
    @SerializedName("13") val day13: String? = null,
    @SerializedName("14") val day14: String? = null,
    @SerializedName("15") val day15: String? = null,
    @SerializedName("16") val day16: String? = null,
    @SerializedName("17") val day17: String? = null,
    @SerializedName("18") val day18: String? = null,
    @SerializedName("19") val day19: String? = null,
    @SerializedName("20") val day20: String? = null,
    @SerializedName("21") val day21: String? = null,
    @SerializedName("22") val day22: String? = null,
    @SerializedName("23") val day23: String? = null,
    @SerializedName("24") val day24: String? = null,
    @SerializedName("25") val day25: String? = null,
    @SerializedName("26") val day26: String? = null,
    @SerializedName("27") val day27: String? = null,
    @SerializedName("28") val day28: String? = null,
    @SerializedName("29") val day29: String? = null,
    @SerializedName("30") val day30: String? = null,
    @SerializedName("31") val day31: String? = null
)
