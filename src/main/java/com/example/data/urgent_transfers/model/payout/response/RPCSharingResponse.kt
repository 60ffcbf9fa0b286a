/*
 * Gson maps the "check" key to rpc_data, and SharingSendResponse nests this object.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class RPCSharingResponse(
    @SerializedName("check")
    val rpc_data: String?
)
