/*
 * Gson reads the JSON "rpc_data" array into a list of GetFieldsDataResponse.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersGetFieldsPayoutResponse(
    @field:SerializedName("rpc_data")
    val fieldsData: List<GetFieldsDataResponse>,
)
