/*
 * Carries part_amount and parts, plus a nullable payment_calendar list of PaymentCalendarResponse
 * entries that reuse those same two keys.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PartPaymentOsagoResponse(
    @SerializedName("part_amount")
    val partAmount: Double?,
    @SerializedName("parts")
    val parts: Int?,
    @SerializedName("payment_calendar")
    val paymentCalendar: List<PaymentCalendarResponse>?
)
