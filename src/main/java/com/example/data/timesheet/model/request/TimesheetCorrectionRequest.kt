package com.example.data.timesheet.model.request

import com.google.gson.annotations.SerializedName

/**
 * Запрос на корректировку учёта.
 * [action] по умолчанию "timesheet_correction".
 */
data class TimesheetCorrectionRequest(
    @SerializedName("type") val type: String,
    @SerializedName("date") val date: String,
    @SerializedName("text_application") val textApplication: String,
    @SerializedName("action") val action: String = "timesheet_correction",
)
