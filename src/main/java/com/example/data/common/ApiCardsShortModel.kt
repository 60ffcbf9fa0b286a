/*
 * Holds a short card or product summary that Gson parses from an API response, with each property
 * bound to its JSON key by @SerializedName.
 */
package com.example.data.common

import com.google.gson.annotations.SerializedName

data class ApiCardsShortModel(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("shortNumber")
    val shortNumber: String,

    @SerializedName("fullNumber")
    val fullNumber: String?,

    @SerializedName("typeProduct")
    val typeProduct: String,

    @SerializedName("message")
    val message: String?,

    @SerializedName("balance")
    val balance: Double,

    @SerializedName("currency")
    val currency: Int,

    @SerializedName("availbalance")
    val availbalance: Double
)
