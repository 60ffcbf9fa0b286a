/*
 * Gson maps the JSON key "check" to rpc_data, which is null when the key is absent.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class RPCEmailResponse(
    @SerializedName("check")
    val rpc_data: String?
)
