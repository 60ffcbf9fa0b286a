/*
 * Holds one loan contract from a server response, filled in by Gson reading JSON keys through the
 * SerializedName annotations. Nearly every property is nullable, so callers must handle any field
 * the response leaves out or sends as null. Dates, IBAN and account values stay as raw strings, so
 * any parsing or formatting has to happen in the code that reads this object.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names for balDuty, paymentCount, countRepaidPayment, amountPurchase,
 * amountPaymentPostgrace and the liz fields differ from their JSON keys, so renaming a property is
 * harmless but editing an annotation string breaks that mapping. balDuty is the only non-nullable
 * property and compiles to a primitive float, so Gson leaves it at 0.0 when its key is absent or
 * null.
 */
data class AppDeals(
    @SerializedName("contractId") val contractId: Int?,
    @SerializedName("contractName") val contractName: String?,
    @SerializedName("contractType") val contractType: String?,
    @SerializedName("contractNumber") val contractNumber: String?,
    @SerializedName("contractBalance") val contractBalance: Double?,
    @SerializedName("contractPayment") val contractPayment: Double?,
    @SerializedName("contractAmt_s") val contractAmt_s: Double?,
    @SerializedName("contractNextPayment") val contractNextPayment: String?,
    @SerializedName("contractDateStart") val contractDateStart: String?,
    @SerializedName("contractDateEnd") val contractDateEnd: String?,
    @SerializedName("contractIsOverdue") val contractIsOverdue: Boolean?,
    @SerializedName("contractIban") val contractIban: String?,
    @SerializedName("contractERDPOU") val contractERDPOU: String?,
    @SerializedName("fastCashRegPayCardId") val fastCashRegPayCardId: Int?,
    @SerializedName("contract_ref") val contract_ref: String?,
    @SerializedName("contractAcc") val contractAcc: String?,
    @SerializedName("contractSumToPayment") val contractSumToPayment: Double?,
    @SerializedName("contractDisplayNextPayment") val contractDisplayNextPayment: String?,
    @SerializedName("canSendContract") val canSendContract: Boolean?,
    @SerializedName("contractDateEndGracePeriod") val contractDateEndGracePeriod: String?,
    @SerializedName("contractAutoResellerType") val contractAutoResellerType: Boolean?,
    @SerializedName("currency") val currency: Int?,
    @SerializedName("fastCashRegPayOption") val fastCashRegPayOption: Boolean?,
    @SerializedName("fastCashRegPaySwitch") val fastCashRegPaySwitch: Boolean?,
    @SerializedName("contractBalDuty") val balDuty: Float,
    @SerializedName("balPrcEx") val balPrcEx: Float?,
    @SerializedName("balCreditEx") val balCreditEx: Float?,
    @SerializedName("payment_count") val paymentCount: Int?,
    @SerializedName("count_repaid_payment") val countRepaidPayment: Int?,
    @SerializedName("amount_purchase") val amountPurchase: Double?,
    @SerializedName("amount_payment_postgrace") val amountPaymentPostgrace: Double?,
    @SerializedName("liz_fact_debt") val lizFactDebt: Double?,
    @SerializedName("liz_fact_monthly_payment") val lizFactMonthlyPayment: Double?,
    @SerializedName("liz_fact_overdue_payment") val lizFactOverduePayment: Double?
)
