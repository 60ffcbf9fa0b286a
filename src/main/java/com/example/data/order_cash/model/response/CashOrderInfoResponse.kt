/*
 * Gson model of one cash order's details, with the same keys as ApplyResponse plus date_of_order
 * and date_create.
 */
package com.example.data.order_cash.model.response

import com.example.data.branches.response.BankPointResponse
import com.google.gson.annotations.SerializedName

/**
 * date_on_order and date_of_order are separate JSON keys mapped to separate properties, and each
 * property is null when its key is missing.
 */
data class CashOrderInfoResponse(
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
    @SerializedName("date_of_order")
    val dateOfOrder: String?,
    @SerializedName("date_create")
    val dateCreate: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("status")
    val status: String?,
)
