/*
 * Identifies a transaction by hash_pan, transaction_id and type_period; all three are nullable,
 * and transitionId is serialized as transaction_id.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class TransactionDetailsByIdRequest(
    @SerializedName("hash_pan")
    val hashPan: String?,
    @SerializedName("transaction_id")
    val transitionId: Long?,
    @SerializedName("type_period")
    val typePeriod: String?
)
