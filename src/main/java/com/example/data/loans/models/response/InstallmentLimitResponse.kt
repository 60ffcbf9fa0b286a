/*
 * Maps an installment-limit JSON response onto one Gson model, with nested models for texts,
 * transactions, documents, schemes and confirmation data. Gson matches each property by its
 * @SerializedName key, so renaming a Kotlin property leaves parsing unchanged, while editing an
 * annotation value changes which key is read. Keys mix snake_case and camelCase, and amounts
 * arrive as both Double and String.
 */
package com.example.data.loans.models.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON yields null. schemes is read from
 * either "schemes" or the alternate "shemes"; if both appear, Gson keeps the last one parsed.
 */
data class InstallmentLimitResponse(
    @SerializedName("min_sum_installment") val installmentMinSum: Double?,
    @SerializedName("max_sum_installment") val installmentMaxSum: Double?,
    @SerializedName("limit") val limit: String?,
    @SerializedName("doc_url") val docUrl: String?,
    @SerializedName("text_confirm") val textConfirm: String?,
    @SerializedName("cancel_timer") val cancelTimer: String?,
    @SerializedName("date_payment") val datePayment: String?,
    @SerializedName("period") val period: String?,
    @SerializedName("monthly_payment") val monthlyPayment: String?,
    @SerializedName("overpayment") val overpayment: String?,
    @SerializedName("ticket") val ticket: String?,
    @SerializedName("early_commission") val earlyCommission: Boolean?,
    @SerializedName("newInstallmentStartSum") val newInstallmentStartSum: Double?,
    @SerializedName("stage") val stage: String?,
    @SerializedName("available") val available: Boolean?,
    @SerializedName("description") val description: String?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("texts") val texts: InstallmentTextsResponse?,
    @SerializedName("transactions") val transactions: List<InstallmentTransactionResponse>?,
    @SerializedName("docs") val docs: List<DocResponse>?,
    @SerializedName("ref") val ref: String?,
    @SerializedName(value = "schemes", alternate = ["shemes"]) val schemes: List<InstallmentSchemeResponse>?,
    @SerializedName("amount_trans") val amountTrans: String?,
    @SerializedName("confirm_data") val confirmData: BaseConfirmResponse?,
    @SerializedName("contractNumber") val contractNumber: String?,
    @SerializedName("contractType") val contractType: String?,
    @SerializedName("order") val order: String?,
    @SerializedName("temporary_limit_0") val temporaryLimit0: Boolean?,
    @SerializedName("limitPromo") val limitPromo: Double?,
    @SerializedName("textsPromo") val textsPromo: InstallmentTextsResponse?,
)
