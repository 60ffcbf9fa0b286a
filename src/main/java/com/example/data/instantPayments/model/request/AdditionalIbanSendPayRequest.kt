/*
 * Gson request body that sends an additional IBAN payment by payment ID and confirm reference. It
 * can also carry replacement limits, a by-phone flag and a template ID.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

class AdditionalIbanSendPayRequest(
    @SerializedName("action")
    val action: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("payment_id")
    val paymentId: String?,
    @SerializedName("confirm_ref")
    val confirmRef: String?,
    @SerializedName("pm_processing")
    val pmProcessing: String?,
    @SerializedName("new_limits")
    val newLimits: List<PayLimitsRequest>?,
    @SerializedName("by_phone")
    val byPhone: Boolean?,
    @SerializedName("template_id")
    val templateId: String?
)
