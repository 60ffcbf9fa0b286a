package com.example.data.timesheet.model.request

import com.google.gson.annotations.SerializedName

/**
 * Запрос текущего статуса учёта рабочего времени.
 */
data class CurrentStatusRequest(
    @SerializedName("coordinates") val coordinates: CoordinatesRequest,
)
