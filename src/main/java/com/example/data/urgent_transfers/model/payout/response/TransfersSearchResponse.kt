/*
 * Wraps the JSON "rpc_data" object, which Gson parses as a SearchDataResponse.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersSearchResponse(
    @field:SerializedName("rpc_data")
    val rpc_dat: SearchDataResponse,
)
