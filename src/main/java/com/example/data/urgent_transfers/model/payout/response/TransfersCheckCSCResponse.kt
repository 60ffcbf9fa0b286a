/*
 * Gson-read reply with country and currency lists, optional texts and a disabled flag; a missing
 * key leaves null despite the non-null types, or false for disabled.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersCheckCSCResponse(
    @SerializedName("countrys")
    val countrys: List<CountiesResponse>,
    @SerializedName("currencies")
    val currencies: List<CurrenciesResponse>,
    @SerializedName("text")
    val text: String?,
    @SerializedName("mainText")
    val mainText: MainText?,
    @SerializedName("disabled")
    val disabled: Boolean
)
