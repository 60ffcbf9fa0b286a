/*
 * Request body for recalculating a loan scheme by order, term and amount; only action has a
 * default.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class RecalculateLoanRequest(
    @SerializedName("action")   
    val action: String = "schemeRecalc",
    @SerializedName("orderId")  
    val orderId: String?,
    @SerializedName("term")     
    val term: String?,
    @SerializedName("amount")   
    val amount: String?,
)
