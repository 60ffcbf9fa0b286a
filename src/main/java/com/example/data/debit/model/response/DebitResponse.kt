/*
 * Gson model of the debit API response, which toModel converts into the domain DebitModel.
 */
package com.example.data.debit.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must handle null. Key spelling varies (balDuty versus
 * TextMustPayAmt), and each SerializedName must match it exactly.
 */
data class DebitResponse(
    @SerializedName("balDuty") val balDuty: Double?,
    @SerializedName("debitHold") val debitHold: String?,
    @SerializedName("amtSolvency") val amtSolvency: String?,
    @SerializedName("percent") val percent: String?,
    @SerializedName("TextMustPayAmt") val textMustPayAmt: Double?,
    @SerializedName("TextFullRepaymentAmt") val textFullRepaymentAmt: Double?,
    @SerializedName("TextDescriptionBodyHtml") val textDescriptionBodyHtml: String?,
    @SerializedName("TextDescriptionBody") val textDescriptionBody: String?,
    @SerializedName("buttonRepayAvailable") val buttonRepayAvailable: Boolean?,
    @SerializedName("changeLimit") val changeLimit: Boolean?,
)
