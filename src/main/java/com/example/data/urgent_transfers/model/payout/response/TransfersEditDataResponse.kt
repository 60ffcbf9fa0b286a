/*
 * Gson fills the "data" list of field entries and the nullable "Ticket" string from a JSON
 * response.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersEditDataResponse(

	@field:SerializedName("data")
	val fieldsData: List<GetFieldsDataSendResponse>,

	@field:SerializedName("Ticket")
	val ticket: String?
)
