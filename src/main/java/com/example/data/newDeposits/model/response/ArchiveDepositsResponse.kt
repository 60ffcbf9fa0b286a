/*
 * Gson model of one archived deposit entry, mapping snake_case JSON keys onto camelCase Kotlin
 * properties.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is declared non-null, with dates kept as raw strings, term as whole months and
 * currency as an integer, so parsing and formatting fall to callers.
 */
data class ArchiveDepositsResponse(
    @SerializedName("contract_ref") val contractRef: String,
    @SerializedName("product_code") val productCode: String,
    @SerializedName("date_start") val dateStart: String,
    @SerializedName("date_close") val dateClose: String,
    @SerializedName("date_end") val dateEnd: String,
    @SerializedName("term_month") val termMonth: Int,
    @SerializedName("title") val title: String,
    @SerializedName("balance") val balance: Double,
    @SerializedName("status") val status: String,
    @SerializedName("title_client") val titleClient: String,
    @SerializedName("currency") val currency: Int
)
