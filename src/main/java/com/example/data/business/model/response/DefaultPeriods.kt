/*
 * Groups six Period values read by Gson, with a current and a last value for each range.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin non-null types, so a missing key leaves that property null.
 */
class DefaultPeriods (
    @SerializedName("current_year")
    val currentYear: Period,
    @SerializedName("last_year")
    val lastYear: Period,
    @SerializedName("current_querter")
    val currentQuerter: Period,
    @SerializedName("last_querter")
    val lastQuerter: Period,
    @SerializedName("current_month")
    val currentMonth: Period,
    @SerializedName("last_month")
    val lastMonth: Period
)
