/*
 * Gson body for editing an existing regular payment, chosen by paymentId and typed by paymentType;
 * editType defaults to EDIT, and the schedule, card and amount fields are optional.
 */
package com.example.data.regularPayments.request

import com.example.data.regularPayments.responce.AdditionalRegularPaymentInfoResponse
import com.google.gson.annotations.SerializedName

/**
 * additional uses the response model AdditionalRegularPaymentInfoResponse, so it is written with
 * that class's field names.
 */
internal data class EditRegularPaymentRequest(
    @SerializedName("edit_type")
    val editType: String = "EDIT",
    @SerializedName("payment_id")
    val paymentId: String,
    @SerializedName("payment_type")
    val paymentType: String,
    @SerializedName("date_start")
    val dateStart: String?,
    @SerializedName("period")
    val period: String?,
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("alternative_hash_pan")
    val alternativeHashPan: String?,
    @SerializedName("select_alternative_card")
    val selectAlternativeCard: Boolean?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("additional")
    val additional: AdditionalRegularPaymentInfoResponse?
)
