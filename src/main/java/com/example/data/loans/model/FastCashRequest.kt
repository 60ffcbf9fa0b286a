/*
 * Gson body for action "newLoan"; isTopUp is sent as "is_agree_top_up".
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class FastCashRequest(
    @SerializedName("action") val action: String = "newLoan",
    @SerializedName("is_agree_top_up") val isTopUp: Boolean
)
