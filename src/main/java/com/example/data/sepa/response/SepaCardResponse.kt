/*
 * Gson model of one card entry in a SEPA data response; every field is nullable, so a key missing
 * from the JSON leaves that field null.
 */
package com.example.data.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaCardResponse(
    @SerializedName("Pan") val pan: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Currency") val currency: String?,
    @SerializedName("Balance") val balance: Double?,
    @SerializedName("Type") val type: String?,
    @SerializedName("Selected") val isSelected: Boolean?
)
