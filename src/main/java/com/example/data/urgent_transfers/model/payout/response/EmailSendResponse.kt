/*
 * Gson model for a reply whose payload sits under the rpc_data key.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class EmailSendResponse(
    @SerializedName("rpc_data")
    val rpc_data: RPCEmailResponse?,
)
