/*
 * One currency line of an order; amount and currency are both Int and null when their keys are
 * absent.
 */
package com.example.data.order_cash.model.response

import com.google.gson.annotations.SerializedName

data class CurrencyResponse(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("currency")
    val currency: Int?
)
