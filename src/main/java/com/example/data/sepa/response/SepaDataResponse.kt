/*
 * Gson model of the SEPA data payload: account and bank details and a message as nullable strings,
 * plus the list of cards, each parsed as a SepaCardResponse.
 */
package com.example.data.sepa.response

import com.google.gson.annotations.SerializedName

data class SepaDataResponse(
    @SerializedName("IBAN") val IBAN: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("BIC") val BIC: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Bank") val bank: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("BankAddress") val bankAddress: String?,
    @SerializedName("Cards") val cards: List<SepaCardResponse>
)
