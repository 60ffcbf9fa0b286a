/*
 * Holds an order reply parsed by Gson, with branch details nested as a BankPointResponse and each
 * currency line as a CurrencyResponse.
 */
package com.example.data.order_cash.model.response

import com.example.data.branches.response.BankPointResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent or null JSON key gives null instead of a parse failure.
 */
data class ApplyResponse(
    @SerializedName("address")
    val address: String?,
    @SerializedName("branch")
    val branch: String?,
    @SerializedName("currencies")
    val currencies: List<CurrencyResponse>?,
    @SerializedName("data_branch")
    val dataBranch: BankPointResponse?,
    @SerializedName("date_on_order")
    val dateOnOrder: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("status")
    val status: String?
)
