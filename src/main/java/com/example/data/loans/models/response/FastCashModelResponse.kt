/*
 * Carries one server response that Gson builds from JSON, filling each property from the key named
 * in its @SerializedName, while nested objects and lists are parsed into their own response
 * classes. Nothing here checks or combines values; callers read the fields and must handle
 * whichever keys the server left out.
 */
package com.example.data.loans.models.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property except virtCardFlag is nullable, so a missing key simply becomes null. Gson fills
 * the fields by reflection, so a missing virtCardFlag is left as false. Some JSON keys differ from
 * the property names, such as loan_id for loanId and show_animation for showAnimation.
 */
data class FastCashModelResponse(
    @SerializedName("timeout")
    val timeout: Boolean?,
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("confirmData")
    val confirmData: BaseConfirmResponse?,
    @SerializedName("availableText")
    val availableText: String?,
    @SerializedName("availableValue")
    val availableValue: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("final")
    val final: Boolean?,
    @SerializedName("cards")
    val cards: List<CardLoanModelResponse>?,
    @SerializedName("flow")
    val flow: Int?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("schemes")
    val schemes: List<NewSchemeLoanModelResponse>?,
    @SerializedName("scheme")
    val scheme: NewSchemeLoanModelResponse?,
    @SerializedName("step")
    val step: String?,
    @SerializedName("texts")
    val texts: TextsNewLoanModelResponse?,
    @SerializedName("virtCardFlag")
    val virtCardFlag: Boolean,
    @SerializedName("datePayment")
    val datePayment: String?,
    @SerializedName("cancelTimer")
    val cancelTimer: Int?,
    @SerializedName("loan_id")
    val loanId: String?,
    @SerializedName("credDoc")
    val credDoc: String?,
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
    @SerializedName("cardText")
    val cardText: String?,
    @SerializedName("show_animation")
    val showAnimation: String?,
)
