/*
 * Holds the details of one invoice operation as Gson parses them from JSON, matching each property
 * to the key in its SerializedName annotation.
 */
package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null; note that
 * the JSON key "tran_id" maps to tranId, and that amount is kept as a String here.
 */
data class DetailsInvoiceResponse(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("authorizationCode")
    val authorizationCode: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("invoiceId")
    val invoiceId: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("operationStatus")
    val operationStatus: String?,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("rrn")
    val rrn: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusDescription")
    val statusDescription: String?,
    @SerializedName("tran_id")
    val tranId: String?,
    @SerializedName("cancel")
    val cancel: Boolean?
)
