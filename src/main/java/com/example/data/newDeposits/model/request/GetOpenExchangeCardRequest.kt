/*
 * Gson request body that pairs deposit currency, program, term and amount with a defaulted action;
 * only depositProgram may be null, and the term is sent under the snake_case key term_month.
 */
package com.example.data.newDeposits.model.request

import com.google.gson.annotations.SerializedName

data class GetOpenExchangeCardRequest(
    @SerializedName("depositCurrency")
    val depositCurrency: Int,

    @SerializedName("depositProgram")
    val depositProgram: String?,

    @SerializedName("term_month")
    val termMonth: Int,

    @SerializedName("amount")
    val amount: Double,

    @SerializedName("action")
    val action: String = "get_open_exchange_cards"
)
