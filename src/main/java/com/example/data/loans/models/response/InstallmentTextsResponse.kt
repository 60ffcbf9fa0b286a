/*
 * Holds display texts read from a JSON response by Gson. Each property is bound to the key named
 * in its SerializedName annotation. Nested objects become TextsFieldResponse or SliderResponse
 * values, and the object under howToUse becomes a HashMap of strings.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Every property is nullable, so a key missing from the JSON stays null and callers must check
 * each one. monthPayment and sum also accept an alternate key; if both keys appear, Gson keeps the
 * later one. monthPayment is typed Any, so its runtime type follows the JSON: a string stays a
 * String, a number becomes a Double, and an object becomes a map.
 */
data class InstallmentTextsResponse(
    @SerializedName("headerSelectTrans") val headerSelectTrans: String?,
    @SerializedName("howToUse") val howToUse: HashMap<String, String>?,
    @SerializedName("limitText") val limitText: String?,
    @SerializedName("minSum") val minSum: String?,
    @SerializedName("newInstallment") val newInstallment: String?,
    @SerializedName("newInstallmentRadioButton") val newInstallmentRadioButton: String?,
    @SerializedName("prompt") val prompt: String?,
    @SerializedName("promptHtml") val promptHtml: String?,
    @SerializedName("promptSelectTrans") val promptSelectTrans: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("early") val early: String?,
    @SerializedName("totalSum") val totalSum: String?,
    @SerializedName("transferSpending") val transferSpending: String?,
    @SerializedName(value = "monthPayment", alternate = ["monthPaymentText"])
    val monthPayment: Any?,
    @SerializedName(value = "sum", alternate = ["sumText"])
    val sum: String?,
    @SerializedName("term") val term: String?,
    @SerializedName("confirmLoan") val confirmLoan: String?,
    @SerializedName("confirmOtp") val confirmOtp: String?,
    @SerializedName("htmlTextCredLoan") val htmlTextCredLoan: String?,
    @SerializedName("htmlTextEDSLoan") val htmlTextEDSLoan: String?,
    @SerializedName("monthComission") val monthComission: String?,
    @SerializedName("header") val header: String?,
    @SerializedName("textBody") val textBody: String?,
    @SerializedName("zeroLimit") val zeroLimit: String?,
    @SerializedName("aosMonthPayment") val aosMonthPayment : TextsFieldResponse?,
    @SerializedName("countMonth") val countMonth : TextsFieldResponse?,
    @SerializedName("sumLoan") val sumLoan : TextsFieldResponse?,
    @SerializedName("textsTrans") val textsTrans : String?,
    @SerializedName("selectMonth") val selectMonth : String?,
    @SerializedName("timeWait") val timeWait : TextsFieldResponse?,
    @SerializedName("slider") val slider : List<SliderResponse>?,
)
