/*
 * Carries the message and sub_message texts nested under a transfer's message key; either may be
 * null.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class GetTransferMessageResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("sub_message")
    val subMessage: String?
)
