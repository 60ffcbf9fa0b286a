/*
 * Groups one month's regular payments as Gson parses them. The list and both totals may be null,
 * and the totals arrive as strings.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class RegularPaymentsCalendarListResponse(
    @SerializedName("month")
    val month: String?,
    @SerializedName("regular_payments")
    val regularPayments: List<RegularPaymentResponse>?,
    @SerializedName("total_amount")
    val totalAmount: String?,
    @SerializedName("total_count")
    val totalCount: String?
)
