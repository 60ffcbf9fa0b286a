/*
 * Holds the strings of a JSON "choice" object. Gson fills each property from the key given in its
 * SerializedName annotation.
 */
package com.example.data.oneClickQuickCash.response

import com.google.gson.annotations.SerializedName

/**
 * Every value stays a raw String, sum, term and monthPay included. Gson does no numeric conversion
 * here.
 */
data class Choice(
    @SerializedName("title") val title: String,
    @SerializedName("sum") val sum: String,
    @SerializedName("limit") val limit: String,
    @SerializedName("term") val term: String,
    @SerializedName("changeParameters") val changeParameters: String,
    @SerializedName("monthPay") val monthPay: String,
    @SerializedName("selectedCard") val selectedCard: String,
    @SerializedName("selectCard") val selectCard: String,
    @SerializedName("confirmLoan") val confirmLoan: String,
    @SerializedName("creditDoc") val creditDoc: String,
    @SerializedName("eds") val eds: String
)
