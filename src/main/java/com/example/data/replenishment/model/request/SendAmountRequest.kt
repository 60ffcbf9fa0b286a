/*
 * Request body that Gson serializes; because action has a default, callers supply only the amount
 * string.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

data class SendAmountRequest(
    @SerializedName("action")
    val action: String = "sendAmount",
    @SerializedName("amount")
    val amount: String
)
