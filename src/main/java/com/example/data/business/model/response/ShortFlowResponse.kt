/*
 * Gson model of one short-flow reply: a step string plus three optional nested payloads defined
 * alongside it.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * startConfirm holds a SendTransactionsResponse and confirmLoan a StartConfirmInstallmentResponse;
 * all fields are nullable, so callers must check which is present.
 */
data class ShortFlowResponse(
    @SerializedName("step")
    val step: String?,
    @SerializedName("startConfirm")
    val startConfirm: SendTransactionsResponse?,
    @SerializedName("sendTrans")
    val sendTrans: InstalmentTransactionResponse?,
    @SerializedName("confirmLoan")
    val confirmLoan: StartConfirmInstallmentResponse?
)
