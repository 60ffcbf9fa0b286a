/*
 * Request body carrying the program, currency code and term in months.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

/**
 * action has a default but sits in the middle of the parameter list, so callers that leave it out
 * must pass depositCurrency and termMonth by name.
 */
class CardsForOpenRequest(
    @SerializedName("depositProgram") val depositProgram: String?,
    @SerializedName("action") val action: String = "getOpenCards",
    @SerializedName("depositCurrency") val depositCurrency: Int,
    @SerializedName("term_month") val termMonth: Int
)
