/*
 * Gson model of a payment-setup reply: payment id, comissA amount, duplicate and info flags, and
 * any exceeded limits; keys missing from the JSON leave properties null.
 */
package com.example.data.instantPayments.model.response

import com.google.gson.annotations.SerializedName

class AdditionalIbanConstructorResponse(
    @SerializedName("payment_id") val paymentId: String?,
    @SerializedName("comissA") val comissA: Double?,
    @SerializedName("duplicate_warning") val duplicateWarning: Boolean?,
    @SerializedName("info_text") val infoText: String?,
    @SerializedName("pm_processing") val pmProcessing: String?,
    @SerializedName("limits_exceeded") val limitsExceeded: List<LimitsExceededResponse>?,
)
