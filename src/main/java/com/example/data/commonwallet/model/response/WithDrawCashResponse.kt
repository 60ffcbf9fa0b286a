/*
 * Gson model whose nullable balance_exemption and state fields stay null when the reply leaves
 * them out.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class WithDrawCashResponse(
    @SerializedName("balance_exemption") val balanceExemption: Double?,
    @SerializedName("state") val state: Boolean?
)
