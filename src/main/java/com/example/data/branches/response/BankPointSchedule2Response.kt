/*
 * Carries the schedule_v2 object of a bank point as text.
 */
package com.example.data.branches.response

import com.google.gson.annotations.SerializedName

data class BankPointSchedule2Response(
    @SerializedName("schedule_text") val scheduleText: String?,
)
