/*
 * Gson request body for listing transactions, with a nullable Long dateTo bound and nullable
 * hash_pan and iban keys.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class AccountTransactionsRequest(
    @SerializedName("date_to")
    val dateTo: Long?,

    @SerializedName("hash_pan")
    val hashPan: String?,

    @SerializedName("iban")
    val iban: String?,
)
