/*
 * Gson body for creating a regular payment: schedule, card hash, optional amounts, alternative
 * card, email and nested extra payments.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

/**
 * Gson by default omits fields whose value is null, so unset optional fields are left out of the
 * JSON.
 */
internal data class AddRegularPaymentRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("date_start")
    val dateStart: String,
    @SerializedName("period")
    val period: String,
    @SerializedName("hash_pan")
    val debitPan: String,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("credit_value")
    val creditValue: String?,
    @SerializedName("alternative_hash_pan")
    val alternativeHashPan: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("additional")
    val additional: List<AddAdditionalPaymentRequest>?
)
