/*
 * Gson model of the v2 rates reply, with three separately named rate lists; a list absent from the
 * JSON stays null.
 */
package com.example.data.currency_exchange.model.reponse

import com.google.gson.annotations.SerializedName

data class CurrencyExchangeV2Response(
    @SerializedName("a24_rates")
    val a24Rates: List<CurrencyExchangeRateV2Response>?,

    @SerializedName("branch_rates")
    val branchRates: List<CurrencyExchangeRateV2Response>?,

    @SerializedName("cards_rates")
    val cardsRates: List<CurrencyExchangeRateV2Response>?
)
