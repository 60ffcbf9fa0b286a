/*
 * Gson request body that adds an IBAN payment to pay, with `recipient` serialized as a nested JSON
 * object; `action` defaults to "add_to_pay".
 */
package com.example.data.msbPayments.model.request

import com.google.gson.annotations.SerializedName

data class PaymentDataRequest(
    @SerializedName("account")
    val account: String,
    @SerializedName("apointment")
    val apointment: String,
    @SerializedName("sum")
    val sum: Double,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("recipient")
    val recipient: PaymentRecipientDataRequest,
    @SerializedName("action")
    val action: String = "add_to_pay"
)
