/*
 * Gson fills this from a JSON object with keys "calendar" and "setting"; a missing key leaves that
 * field null.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class RegularPaymentsCalendarResponse(
    @SerializedName("calendar")
    val calendar: List<RegularPaymentsCalendarListResponse>?,

    @SerializedName("setting")
    val setting: RegularPaymentsSettingsResponse?
)
