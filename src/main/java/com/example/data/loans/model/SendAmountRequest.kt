/*
 * Request body sending a string amount under the preset sendAmount action.
 */
package com.example.data.loans.model

import com.google.gson.annotations.SerializedName

data class SendAmountRequest(
    @SerializedName("action")
    val action: String = "sendAmount",
    @SerializedName("amount")
    val amount: String?,
)
