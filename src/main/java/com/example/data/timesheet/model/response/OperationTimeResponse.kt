package com.example.data.timesheet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Данные времени операции сотрудника.
 */
data class OperationTimeResponse(
    @SerializedName("current_time") val currentTime: String?,
    @SerializedName("enter") val enter: String?,
    @SerializedName("out") val out: String?,
    @SerializedName("state") val state: String?,
)
