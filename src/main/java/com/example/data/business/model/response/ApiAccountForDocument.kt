/*
 * Gson model of an account as offered for documents, where every field may be null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Here the balance_available key is read as a Double into balance, and currency comes as an Int
 * rather than the text used in ApiAccount.
 */
data class ApiAccountForDocument(
    @SerializedName("iban")
    val iban: String?,
    @SerializedName("account")
    val account: String?,
    @SerializedName("balance_available")
    val balance: Double?,
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("state")
    val state: String?
)
