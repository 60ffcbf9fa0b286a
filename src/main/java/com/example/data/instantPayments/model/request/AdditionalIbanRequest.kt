/*
 * Gson request body carrying an action and an optional phone number for an additional IBAN call.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

class AdditionalIbanRequest (
    @SerializedName("action")
    val action: String,
    @SerializedName("phone")
    val phone: String?
)
