/*
 * Gson model of a transactions reply with installment schemes, their texts, an amount string and a
 * reference.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so schemes and texts can still arrive null when absent.
 */
data class SendTransactionsResponse(
    @SerializedName("schemes")
    val schemes: ArrayList<InstallmentSchemesResponse>,
    @SerializedName("texts")
    val texts: TransactionsInstallmentTextResponse,
    @SerializedName("amountTrans")
    val amountTrans: String?,
    @SerializedName("ref")
    val ref: String?
)
