package com.example.data.timesheet.model.response

import com.google.gson.annotations.SerializedName

/**
 * Актуальный статус учёта рабочего времени.
 */
data class CurrentStatusResponse(
    @SerializedName("business_card") val businessCard: BusinessCardResponse?,
    @SerializedName("operation_time") val operationTime: OperationTimeResponse?,
    @SerializedName("zones") val zones: List<ZoneResponse>?,
    @SerializedName("button_status") val buttonStatus: String?,
)
