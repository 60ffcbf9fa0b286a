/*
 * Describes one regular payment that Gson parses from JSON, mapping each snake_case key to a
 * property through its SerializedName annotation. Amount, start date and payment day arrive as
 * nullable strings rather than numbers or dates, so callers must parse them and handle null.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class RegularPaymentResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("period_description")
    val periodDescription: String?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("additional")
    val additional: PaymentAdditionalResponse?,
    @SerializedName("date_start")
    val dateStart: String?,
    @SerializedName("amount_text")
    val amountText: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("payment_day")
    val paymentDay: String?,
    @SerializedName("status")
    val status: String?
)
