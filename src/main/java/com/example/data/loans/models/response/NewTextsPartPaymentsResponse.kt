/*
 * Carries a set of string values and one nested object, filled from JSON by Gson. Each property
 * takes its value from the JSON key named in its @SerializedName annotation, so a Kotlin property
 * can be renamed without changing what is parsed, but each key string must match the payload
 * exactly. Every field is nullable, and a key missing from the payload leaves its field null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * The property includingt is bound to the key "including" through its annotation, not through its
 * own name. The key limit_enough is the only one not read as a string: it is parsed as a nested
 * object into limitEnough.
 */
data class NewTextsPartPaymentsResponse(
    @SerializedName("no_overpayments")
    val noOverpayments: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("amount_value")
    val amountValue: String?,
    @SerializedName("count_payments_value")
    val countPaymentsValue: String?,
    @SerializedName("monthly_payment_value")
    val monthlyPaymentValue: String?,
    @SerializedName("information")
    val information: String?,
    @SerializedName("information_amount")
    val informationAmount: String?,
    @SerializedName("canceled")
    val canceled: String?,
    @SerializedName("credit_document")
    val creditDocument: String?,
    @SerializedName("including")
    val includingt: String?,
    @SerializedName("increase_limit")
    val increaseLimit: String?,
    @SerializedName("increase_count_payments")
    val increaseCountPayments: String?,
    @SerializedName("count_payments")
    val countPayments: String?,
    @SerializedName("raise_limit")
    val raiseLimit: String?,
    @SerializedName("button")
    val button: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("cancel")
    val cancel: String?,
    @SerializedName("debiting")
    val debiting: String?,
    @SerializedName("additional_payment")
    val additionalPayment: String?,
    @SerializedName("overpayment_by_increase")
    val overpaymentByIncrease: String?,
    @SerializedName("information_videocall")
    val informationVideocall: String?,
    @SerializedName("information_videocall_second")
    val informationVideocallSecond: String?,
    @SerializedName("information_documents")
    val informationDocuments: String?,
    @SerializedName("monthly_payment")
    val monthlyPayment: String?,
    @SerializedName("date_payment")
    val datePayment: String?,
    @SerializedName("payment_information")
    val paymentInformation: String?,
    @SerializedName("limit_enough")
    val limitEnough: LimitEnoughTextsPartPaymentsResponse?
)
