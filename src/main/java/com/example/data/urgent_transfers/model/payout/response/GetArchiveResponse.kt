/*
 * Gson model whose rpc_data array is read into the transfers list.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class GetArchiveResponse(
    @SerializedName("rpc_data")
    val transfers: List<ArchiveDataResponse>
)
