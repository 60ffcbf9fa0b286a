/*
 * Wraps the JSON "rpc_data" object, which Gson parses as a TransfersEditDataResponse.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersEditSearchResponse(

	@field:SerializedName("rpc_data")
	val fieldsData: TransfersEditDataResponse
)
