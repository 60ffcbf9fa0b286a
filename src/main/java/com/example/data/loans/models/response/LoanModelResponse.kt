/*
 * Gson maps the top-level loans payload onto these properties by the @SerializedName keys, and any
 * key missing from the JSON leaves its property null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key paymentCards feeds the property cards, which holds plain integers rather than card
 * objects.
 */
data class LoanModelResponse(
    @SerializedName("mainInfo")
    val mainInfo: List<MainInfoResponse>?,
    @SerializedName("appDeals")
    val appDeals: List<AppDeals>?,
    @SerializedName("buttons")
    val buttons: List<Buttons>?,
    @SerializedName("paymentCards")
    val cards: List<Int>?,
    @SerializedName("texts")
    val texts: Texts?,
    @SerializedName("hashCards")
    val hashCards: List<String>?,
    @SerializedName("options")
    val options: OptionsResponse?,
    @SerializedName("promotion")
    val promotion: Boolean?
)
