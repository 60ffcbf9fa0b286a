/*
 * Gson exchange request with amount, nullable hashPan and confirmRef, and an Int depositCurrency.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

/**
 * action comes first and has a default, so keeping that default requires naming the later
 * arguments.
 */
data class ExchangeRequest(
    @SerializedName("action") val action: String = "exchange",
    
    @SerializedName("amount") 
    val amount: Double,
    
    @SerializedName("hashPan") 
    val hashPan: String?,
    
    @SerializedName("confirmRef") 
    val confirmRef: String?,
    
    @SerializedName("depositCurrency") 
    val depositCurrency: Int 
)
