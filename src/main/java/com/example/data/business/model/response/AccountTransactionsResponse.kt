/*
 * Wraps a Gson-parsed transaction list with the sumCredit and sumDebit totals; any of the three
 * may be null.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountTransactionsResponse(
    @SerializedName("transactions") val transactions: List<AccountTransactionResponse>?,
    @SerializedName("sum_credit") val sumCredit: Double?,
    @SerializedName("sum_debit") val sumDebit: Double?
)
