/*
 * Gson request body for installment terms; all four fields, action included, are nullable strings
 * with no defaults.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class InstallmentTermsRequest(
    @SerializedName("action")       
    val action: String?,
    @SerializedName("amount")       
    val amount: String?,
    @SerializedName("type")         
    val type: String?,
    @SerializedName("promo")        
    val promo: String?,
)
