/*
 * Sorts moneybox conditions into four separately parsed lists, round, credit, debit and regular,
 * each possibly null, so callers must check every group before reading it.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

class MoneyboxResponse(
    @SerializedName("round_group") val roundGroup: List<MoneyboxConditionsResponse>?,
    @SerializedName("credit_group") val creditGroup: List<MoneyboxConditionsResponse>?,
    @SerializedName("debit_group") val debitGroup: List<MoneyboxConditionsResponse>?,
    @SerializedName("regular_group") val regularGroup: List<MoneyboxConditionsResponse>?
)
