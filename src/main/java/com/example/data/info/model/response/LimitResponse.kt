/*
 * Spending limit parsed by Gson: total and remaining amounts, both kept as strings, plus their
 * currency.
 */
package com.example.data.info.model.response

import com.google.gson.annotations.SerializedName

data class LimitResponse(
    @SerializedName("limit_amount")
    val limitAmount: String?,

    @SerializedName("remain_amount")
    val remainAmount: String?,

    @SerializedName("currency")
    val currency: String?
)
