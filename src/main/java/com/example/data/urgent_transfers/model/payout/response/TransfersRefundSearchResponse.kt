/*
 * Gson reads the JSON "fields" array, declared nullable, into GetFieldsDataSendResponse entries.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersRefundSearchResponse(

	@field:SerializedName("fields")
	val fieldsData: List<GetFieldsDataSendResponse>?,
)
