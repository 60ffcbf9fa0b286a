/*
 * One cashback transaction in a statement. Gson fills each property from its snake_case key;
 * tran_date stays a raw string and trans_id becomes a nullable Long, so callers must handle null.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class ClientCashbackTransactionResponse(
    @SerializedName("amount_cashback")
    val amountCashback: Double?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("term_owner")
    val termOwner: String?,
    @SerializedName("tran_date")
    val tranDate: String?,
    @SerializedName("trans_id")
    val transId: Long?,
    @SerializedName("type")
    val type: String?
)
