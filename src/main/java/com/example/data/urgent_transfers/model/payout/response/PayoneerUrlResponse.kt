/*
 * Unwraps a reply's rpc_data object into PayoneerDataUrlResponse, which carries the frame URL.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class PayoneerUrlResponse(
        @SerializedName("rpc_data")
        val fieldsData: PayoneerDataUrlResponse?
)
