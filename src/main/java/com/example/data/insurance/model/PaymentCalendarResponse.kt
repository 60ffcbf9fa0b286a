/*
 * Each calendar entry maps the same part_amount and parts keys as its parent response, and both
 * are nullable.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PaymentCalendarResponse(
    @SerializedName("part_amount")
    val partAmount: Double?,
    @SerializedName("parts")
    val parts: Int?
)
