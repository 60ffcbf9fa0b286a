/*
 * Nullable hash_pan and transaction_id pair; the data class supplies equality, hashing and copy.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class TransactionDetailsRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("transaction_id")
    val transitionId: Long?
)
