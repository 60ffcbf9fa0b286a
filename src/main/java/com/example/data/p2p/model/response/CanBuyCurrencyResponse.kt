/*
 * Gson-mapped reply that gives a remaining amount together with its currency.
 */
package com.example.data.p2p.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a key missing from the JSON arrives as null.
 */
data class CanBuyCurrencyResponse(

    @SerializedName("left_amount")
    val amount: Double?,

    @SerializedName("currency")
    val currency: String?,

    )
