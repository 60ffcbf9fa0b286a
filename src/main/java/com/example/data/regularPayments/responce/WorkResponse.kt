/*
 * Holds the nullable "work" string that ScheduleResponse stores for each day.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class WorkResponse(
    @SerializedName("work")
    val work: String?
)
