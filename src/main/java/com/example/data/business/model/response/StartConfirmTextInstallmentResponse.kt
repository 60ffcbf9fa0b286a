/*
 * Holds the texts of an installment confirmation screen as Gson parses them from JSON, with every
 * property a nullable String matched to its key through @SerializedName. Most entries come in
 * pairs: a label such as period and the value shown beside it, such as periodValue.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys by the annotation and not by the property name, so buttont reads the key
 * button. A key missing from the JSON leaves its property null.
 */
data class StartConfirmTextInstallmentResponse(
    @SerializedName("title")
    val title:String?,

    @SerializedName("summInstallment")
    val summInstallment:String?,

    @SerializedName("summInstallmentValue")
    val summInstallmentValue:String?,

    @SerializedName("period")
    val period:String?,

    @SerializedName("periodValue")
    val periodValue:String?,

    @SerializedName("payments")
    val payments:String?,

    @SerializedName("paymentsValue")
    val paymentsValue:String?,

    @SerializedName("monthlyPayment")
    val monthlyPayment:String?,

    @SerializedName("monthlyPaymentValue")
    val monthlyPaymentValue:String?,

    @SerializedName("dateMonthlyPayment")
    val dateMonthlyPayment:String?,

    @SerializedName("card")
    val card:String?,

    @SerializedName("nameCard")
    val nameCard:String?,

    @SerializedName("balanceCard")
    val balanceCard:String?,

    @SerializedName("maskCard")
    val maskCard:String?,

    @SerializedName("button")
    val buttont:String?,

    @SerializedName("htmlTextCredLoan")
    val htmlTextCredLoan:String?,

    @SerializedName("htmlTextEdsLoan")
    val htmlTextEdsLoan:String?,

    @SerializedName("early")
    val early:String?,

    @SerializedName("monthlyFee")
    val monthlyFee:String?,

    @SerializedName("monthlyFeeValue")
    val monthlyFeeValue:String?

)
