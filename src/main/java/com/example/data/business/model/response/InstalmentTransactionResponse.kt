/*
 * Gson-filled installment limit reply that nests transaction entries and a
 * LimitInstallmentTextResponse of display texts beside flags and string amounts.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Missing keys yield null; transactions is an ArrayList, selectedTransactions a plain List of
 * strings, and show_animation maps to showAnimation.
 */
data class InstalmentTransactionResponse(
    @SerializedName("limit") val limit: String?,
    @SerializedName("transactions") val transactions: ArrayList<TransactionsInstallmentResponse>?,
    @SerializedName("texts") val texts: LimitInstallmentTextResponse?,
    @SerializedName("installmentMinSum") val installmentMinSum: String?,
    @SerializedName("canEnterAmount") val canEnterAmount: Boolean?,
    @SerializedName("onFullLimit") val onFullLimit: Boolean?,
    @SerializedName("available") val available: Boolean?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("selectedTransactions") val selectedTransactions: List<String>?,
)
