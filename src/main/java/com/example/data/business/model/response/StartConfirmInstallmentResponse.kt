/*
 * Gson model of an installment confirmation reply: nested confirmation data plus contract, card,
 * document and payment details, mostly as nullable strings.
 */
package com.example.data.business.model.response

import com.example.data.confirm.model.response.BaseConfirmResponse
import com.example.data.loans.models.response.DocResponse
import com.google.gson.annotations.SerializedName

/**
 * Only confirmData is declared non-null, but Gson sets fields by reflection, so it can still be
 * null if the JSON omits it; dates and numbers stay unparsed strings.
 */
data class StartConfirmInstallmentResponse(
    @SerializedName("confirmData")
    val confirmData: BaseConfirmResponse,
    @SerializedName("ref")
    val ref: String?,
    @SerializedName("shCode")
    val shCode: String?,
    @SerializedName("texts")
    val texts: StartConfirmTextInstallmentResponse?,
    @SerializedName("contractType")
    val contractType: String?,
    @SerializedName("contractNumber")
    val contractNumber: String?,
    @SerializedName("pan")
    val pan: String?,
    @SerializedName("docs")
    val docs: List<DocResponse>?,
    @SerializedName("ticket")
    val ticket: String?,
    @SerializedName("docUrl")
    val docUrl: String?,
    @SerializedName("datePayment")
    val datePayment: String?
)
