/*
 * Maps one prestatement entry from JSON with Gson; each field is nullable, so a key missing from
 * the response leaves that property null.
 */
package com.example.data.newDeposits.model.model.prestatement.response

import com.google.gson.annotations.SerializedName

data class PrestatementListResponse(

    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("currency")
    val currency: Int?,

    @SerializedName("date")
    val date: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("type")
    val type: String?
)
