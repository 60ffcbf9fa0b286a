/*
 * Gson model of an installment confirmation reply; every field is nullable, from the contract
 * details to the cancel timer and texts.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * The keys mix camelCase and snake_case, so each SerializedName must match the server key exactly.
 */
data class ConfirmInstallmentTransResponse(
    @SerializedName("contractType")
    val contractType: String?,
    @SerializedName("contractNumber")
    val contractNumber: String?,
    @SerializedName("docUrl")
    val docUrl: String?,
    @SerializedName("can_cancel")
    val canCancel: Boolean?,
    @SerializedName("cancel_timer")
    val cancelTimer: Int?,
    @SerializedName("show_animation")
    val showAnimation: String?,
    @SerializedName("texts")
    val texts: SuccesConfirmInstallmentTextsResponse?
)
