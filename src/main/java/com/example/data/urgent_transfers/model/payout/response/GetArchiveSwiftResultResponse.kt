/*
 * Gson reads each rpc_data element, and its result object holds one archive entry's data.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class GetArchiveSwiftResultResponse(
    @SerializedName("result")
    val result: ArchiveDataResponse,
)
