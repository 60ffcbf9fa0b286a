/*
 * Holds one loan parsed from JSON by Gson, with each property bound to the key named in its
 * annotation.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null.
 */
data class LoanResponse(
    @SerializedName("contract_ref")
    val contractRef: String?,
    @SerializedName("currency")
    val currency: Int?,
    @SerializedName("date_closed")
    val dateClosed: String?,
    @SerializedName("date_start")
    val dateStart: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sum")
    val sum: Double?
)
