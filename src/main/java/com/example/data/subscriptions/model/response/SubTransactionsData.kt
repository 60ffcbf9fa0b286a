/*
 * Holds one transaction decoded by Gson, with each field read from its @SerializedName key.
 */
package com.example.data.subscriptions.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent or null key leaves that field null.
 */
data class SubTransactionsData(
    @SerializedName("date")
    val date: String?,
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("amount")
    val amount: Double?
)
