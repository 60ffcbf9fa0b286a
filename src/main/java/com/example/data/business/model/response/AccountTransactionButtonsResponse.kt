/*
 * Holds three nullable Boolean flags from JSON; a missing key gives null rather than false.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountTransactionButtonsResponse(
    @SerializedName("question") val question: Boolean?,
    @SerializedName("receipt_available") val receiptAvailable: Boolean?,
    @SerializedName("repeatable") val repeatable: Boolean?
)
