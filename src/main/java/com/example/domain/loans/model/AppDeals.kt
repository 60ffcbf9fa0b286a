package com.example.domain.loans.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Domain copy of the loans response AppDeals, field for field.
 */
@Parcelize
data class AppDeals(
    val contractId: Int?,
    val contractName: String?,
    val contractType: String?,
    val contractNumber: String?,
    val contractBalance: Double?,
    val contractPayment: Double?,
    val contractAmt_s: Double?,
    val contractNextPayment: String?,
    val contractDateStart: String?,
    val contractDateEnd: String?,
    val contractIsOverdue: Boolean?,
    val contractIban: String?,
    val contractERDPOU: String?,
    val fastCashRegPayCardId: Int?,
    val contract_ref: String?,
    val contractAcc: String?,
    val contractSumToPayment: Double?,
    val contractDisplayNextPayment: String?,
    val canSendContract: Boolean?,
    val contractDateEndGracePeriod: String?,
    val contractAutoResellerType: Boolean?,
    val currency: Int?,
    val fastCashRegPayOption: Boolean?,
    val fastCashRegPaySwitch: Boolean?,
    val balDuty: Float,
    val balPrcEx: Float?,
    val balCreditEx: Float?,
    val paymentCount: Int?,
    val countRepaidPayment: Int?,
    val amountPurchase: Double?,
    val amountPaymentPostgrace: Double?,
    val lizFactDebt: Double?,
    val lizFactMonthlyPayment: Double?,
    val lizFactOverduePayment: Double?
) : Parcelable
