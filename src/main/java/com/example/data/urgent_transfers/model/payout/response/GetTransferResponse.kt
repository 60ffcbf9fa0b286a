/*
 * Unwraps a reply's rpc_data object into GetTransferDataResponse, or null if absent.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class GetTransferResponse(
    @SerializedName("rpc_data")
    val transfer: GetTransferDataResponse?
)
