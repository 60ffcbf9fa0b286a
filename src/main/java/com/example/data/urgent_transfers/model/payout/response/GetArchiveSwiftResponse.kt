/*
 * Gson reads the JSON array under the rpc_data key into the transfers list.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class GetArchiveSwiftResponse(
    @SerializedName("rpc_data")
    val transfers: List<GetArchiveSwiftResultResponse>,
)
