/*
 * Gson request body for an info action on one account, which needs non-null iban, account and card
 * type values.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

class AccountDetailsRequest(
    @SerializedName("iban")
    val iban: String,

    @SerializedName("account")
    val account: String,

    @SerializedName("card_type")
    val cardType: String,

    @SerializedName("action")
    val string: String = "info"
)
