/*
 * Gson request body that looks up details for a single IBAN, sent with `action` "iban_info".
 */
package com.example.data.msbPayments.model.request

import com.google.gson.annotations.SerializedName

data class IbanPaymentIbanInfoRequest(
    @SerializedName("iban")
    val iban: String,
    @SerializedName("action")
    val action: String = "iban_info"
)
