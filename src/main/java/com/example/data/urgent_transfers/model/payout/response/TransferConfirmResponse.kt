/*
 * Gson maps a confirmation reply into a nested "rpc_data" object and an "rpc_result" string, each
 * nullable.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransferConfirmResponse(
    @SerializedName("rpc_data")
    val rpc_data: TransferEdsResp?,
    @SerializedName("rpc_result")
    val rpc_result: String?

)
