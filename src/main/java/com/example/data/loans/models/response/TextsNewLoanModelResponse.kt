/*
 * Holds one JSON object that Gson fills by matching each SerializedName key to its property,
 * giving thirty-two nullable strings and one nested VirtualCardResponse object. Nothing here
 * parses or checks values, so entries whose keys end in "Value" reach callers as raw text.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson sets a missing or JSON-null key to null without Kotlin's
 * null checks, so callers must handle null for each field. The "continue" key is bound to contin
 * because continue is a Kotlin keyword; SerializedName keeps the JSON key unchanged whatever the
 * property is called. Renaming a property is safe, but editing a SerializedName string changes
 * which key is read.
 */
data class TextsNewLoanModelResponse(
    @SerializedName("button")
    val button: String?,

    @SerializedName("cardText")
    val cardText: String?,

    @SerializedName("creditName")
    val creditName: String?,

    @SerializedName("changeParameters")
    val changeParameters: String?,

    @SerializedName("countPayments")
    val countPayments: String?,

    @SerializedName("continue")
    val contin: String?,

    @SerializedName("dateMonthlyPayment")
    val dateMonthlyPayment: String?,

    @SerializedName("dateMonthlyPaymentValue")
    val dateMonthlyPaymentValue: String?,

    @SerializedName("htmlTextCredLoan")
    val htmlTextCredLoan: String?,

    @SerializedName("monthlyPayment")
    val monthlyPayment: String?,

    @SerializedName("monthlyPaymentValue")
    val monthlyPaymentValue: String?,

    @SerializedName("period")
    val period: String?,

    @SerializedName("periodValue")
    val periodValue: String?,

    @SerializedName("summCredit")
    val summCredit: String?,

    @SerializedName("available")
    val available: String?,

    @SerializedName("availableLimit")
    val availableLimit: String?,

    @SerializedName("availableSum")
    val availableSum: String?,

    @SerializedName("minSum")
    val minSum: String?,

    @SerializedName("minSumValue")
    val minSumValue: String?,

    @SerializedName("summCreditValue")
    val summCreditValue: String?,

    @SerializedName("cancel")
    val cancel: String?,

    @SerializedName("detailsPay")
    val detailsPay: String?,

    @SerializedName("detailsPayDate")
    val detailsPayDate: String?,

    @SerializedName("detailsPaySecond")
    val detailsPaySecond: String?,

    @SerializedName("nowPay")
    val nowPay: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("virtualCard")
    val virtualCard: VirtualCardResponse?,

    @SerializedName("closedCredit")
    val closedCredit: String?,

    @SerializedName("closedCreditValue")
    val closedCreditValue: String?,

    @SerializedName("closedCreditSum")
    val closedCreditSum: String?,

    @SerializedName("closedCreditSumValue")
    val closedCreditSumValue: String?,

    @SerializedName("getOnCard")
    val getOnCard: String?,

    @SerializedName("getOnCardValue")
    val getOnCardValue: String?,
)
