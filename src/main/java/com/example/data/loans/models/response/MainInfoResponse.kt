/*
 * Holds the loan main-info JSON payload as Gson maps it. Each property is bound to the key in its
 * SerializedName annotation, and the loans key maps to a nested list of LoansBeanResponse.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When Gson
 * builds through it, a missing id stays -1 and other missing keys stay null. Amounts, months and
 * rate arrive as strings that callers must parse.
 */
data class MainInfoResponse(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("maxAmount") val maxAmount: String? = null,
    @SerializedName("maxMonth") val maxMonth: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("rate") val rate: String? = null,
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("textInfo") val textInfo: String? = null,
    @SerializedName("headerInfo") val headerInfo: String? = null,
    @SerializedName("todo") val todo: Boolean? = null,
    @SerializedName("textInfoRate") val textInfoRate: String? = null,
    @SerializedName("textInfoSum") val textInfoSum: String? = null,
    @SerializedName("textInfoTerm") val textInfoTerm: String? = null,
    @SerializedName("textInfoTime") val textInfoTime: String? = null,
    @SerializedName("textLimit") val textLimit: String? = null,
    @SerializedName("textMaxAmount") val textMaxAmount: String? = null,
    @SerializedName("textMaxMonth") val textMaxMonth: String? = null,
    @SerializedName("textRate") val textRate: String? = null,
    @SerializedName("textTime") val textTime: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("loans") val loans: List<LoansBeanResponse>? = null)
