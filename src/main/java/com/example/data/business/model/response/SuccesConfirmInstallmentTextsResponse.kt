/*
 * Carries the texts of an installment success screen, each a nullable String that Gson reads from
 * its annotated key, so continueTxt takes the key continue.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class SuccesConfirmInstallmentTextsResponse(
    @SerializedName("title")
    val title:String?,

    @SerializedName("continue")
    val continueTxt:String?,

    @SerializedName("nowPay")
    val nowPay:String?,

    @SerializedName("detailsPayDate")
    val detailsPayDate:String?,

    @SerializedName("detailsPayMon")
    val detailsPayMon:String?,

    @SerializedName("detailsPayPayment")
    val detailsPayPayment:String?
)
