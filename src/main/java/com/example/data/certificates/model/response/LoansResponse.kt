/*
 * Gson maps one loan entry into this, and GetAccountsByFilterResponse holds a list of them; absent
 * keys stay null.
 */
package com.example.data.certificates.model.response

import com.google.gson.annotations.SerializedName

/**
 * Through alternate, contract_name or packet_title fills contractName, date_next_pay or date_end
 * fills dateNextPay, and contract_date_start or date_start fills contractDateStart; when both
 * names appear, Gson keeps the one read last.
 */
data class LoansResponse(
    @SerializedName(value = "contract_name", alternate = ["packet_title"])
    val contractName: String?,
    @SerializedName(value = "date_next_pay", alternate = ["date_end"])
    val dateNextPay: String?,
    @SerializedName("contract_ref")
    val contractRef: String?,
    @SerializedName("amount_pay_plan")
    val amountPayPlan: Double?,
    @SerializedName("loanDebt")

    val loanDebt: Double?,

    @SerializedName("currency")

    val currency: Int?,

    @SerializedName("count_repaid_payment")

    val countRepaidPayment: Int?,

    @SerializedName("payment_count")

    val paymentCount: Int?,

    @SerializedName("contract_amount")

    val contractAmount: Double?,

    @SerializedName(value = "contract_date_start", alternate = ["date_start"])

    val contractDateStart: String?,

    @SerializedName("balance_percent_exp")

    val balancePercentExp: Double?,

    @SerializedName("contract_num")

    val contractNum: String?
)
