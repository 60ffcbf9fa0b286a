/*
 * Wraps the JSON "rpc_data" object, which Gson parses as a TransfersRefundSearchResponse.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersRefundSearchDataResponse(

	@field:SerializedName("rpc_data")
	val data: TransfersRefundSearchResponse
)
