/*
 * Gson request body that selects one transaction by a required numeric id, with nullable hash_pan
 * and iban keys.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class AccountTransactionDetailsRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,

    @SerializedName("iban")
    val iban: String?,

    @SerializedName("transaction_id")
    val transactionId: Int,
)
