/*
 * Gson fills each string from the JSON key named in its SerializedName; the key "continue" maps to
 * contin because continue is a Kotlin keyword.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can still leave a non-null field null.
 */
data class TextsConfirmLoanResponse(
    @SerializedName("button")
    val button: String,
    @SerializedName("cancel")
    val cancel: String,
    @SerializedName("continue")
    val contin: String,
    @SerializedName("detailsPay")
    val detailsPay: String,
    @SerializedName("detailsPayDate")
    val detailsPayDate: String,
    @SerializedName("detailsPaySecond")
    val detailsPaySecond: String,
    @SerializedName("nowPay")
    val nowPay: String,
    @SerializedName("title")
    val title: String
)
