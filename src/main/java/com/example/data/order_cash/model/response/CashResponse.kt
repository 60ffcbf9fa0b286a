/*
 * Per-currency limits parsed by Gson; max, min and sumClient stay strings and must be parsed
 * before arithmetic, while multiplicity is an Int.
 */
package com.example.data.order_cash.model.response

import com.google.gson.annotations.SerializedName

data class CashResponse(
    @SerializedName("max")
    val max: String?,
    @SerializedName("min")
    val min: String?,
    @SerializedName("sumClient")
    val sumClient:String?,
    @SerializedName("multiplicity")
    val multiplicity: Int?,
)
