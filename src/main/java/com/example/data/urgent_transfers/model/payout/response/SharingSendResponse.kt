/*
 * Gson reads a payload shaped {"rpc_data":{"check":...}} through RPCSharingResponse.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class SharingSendResponse(
    @SerializedName("rpc_data")
    val rpc_data: RPCSharingResponse?
)
