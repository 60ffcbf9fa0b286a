package com.example.data.timesheet.model.request

import com.google.gson.annotations.SerializedName

/**
 * Запрос на подтверждение учёта времени.
 */
data class TimesheetConfirmationRequest(
    @SerializedName("confirm_type") val confirmType: String?,
    @SerializedName("coordinates")  val coordinates: CoordinatesRequest,
)
