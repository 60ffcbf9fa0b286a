/*
 * Gson body carrying IBAN, account and currency; the field named string is sent under the "action"
 * key and defaults to "bank_details".
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

class PrintedFormRequest(
    @SerializedName("iban")
    val iban: String,
    @SerializedName("account")
    val account: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("action")
    val string: String = "bank_details"
)
