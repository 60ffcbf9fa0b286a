/*
 * Gson reads the JSON "rpc_data" array into a list of FieldsList.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersGetFieldsResponse(
    @field:SerializedName("rpc_data")
    val rpcData: List<FieldsList>,
)
