/*
 * Groups moneybox detail lists that Gson reads from four JSON keys: round, credit, debit and
 * regular.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every group is nullable, so an absent key stays null.
 */
class RulesResponse(
    @SerializedName("round_group")
    val roundGroup: List<MoneyboxDetailsResponse>?,
    @SerializedName("credit_group")
    val creditGroup: List<MoneyboxDetailsResponse>?,
    @SerializedName("debit_group")
    val debitGroup: List<MoneyboxDetailsResponse>?,
    @SerializedName("regular_group")
    val regularGroup: List<MoneyboxDetailsResponse>?
)
