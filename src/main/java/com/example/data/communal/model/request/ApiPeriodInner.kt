/*
 * A date as nullable year, month and day integers, used for both ApiPeriodContent bounds.
 */
package com.example.data.communal.model.request

import com.google.gson.annotations.SerializedName

data class ApiPeriodInner(
    @SerializedName("year")
    val year: Int?,
    @SerializedName("month")
    val month: Int?,
    @SerializedName("day")
    val day: Int?,
)
