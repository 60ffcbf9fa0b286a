/*
 * Gson model for the recipient object nested in `PaymentDataRequest`; `passport` is the only
 * nullable field, and name, IBAN and edrpou are required strings.
 */
package com.example.data.msbPayments.model.request

import com.google.gson.annotations.SerializedName

data class PaymentRecipientDataRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("iban")
    val iban: String,
    @SerializedName("edrpou")
    val edrpou: String,
    @SerializedName("passport")
    val passport: String?
)
