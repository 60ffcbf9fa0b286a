/*
 * Describes one archived payment transaction as read from JSON by Gson, with each property bound
 * to its snake_case key through @SerializedName.
 */
package com.example.data.payments_archive.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing or null key yields null rather than a parse failure,
 * and readers must check each one. Amounts, fee, total and date are kept as raw strings, so any
 * arithmetic or date handling needs parsing first.
 */
data class ArchiveTransactionsResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("pan_debit") val panDebit: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("transaction_id") val transactionId: Long?,
    @SerializedName("hash_pan") val hashPan: String?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("fee") val fee: String?,
    @SerializedName("total_amount") val totalAmount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("date") val date: String?,
    @SerializedName("category_image") val categoryImage: String?,
    @SerializedName("repeat_payment") val repeatPayment: Boolean?,
    @SerializedName("status") val status: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
)
