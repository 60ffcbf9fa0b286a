/*
 * Gson body requesting the payout form fields; action and client default, so callers pass only the
 * nested provider code.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersGetFieldsRequest(
	@SerializedName("action")
	val action: String = "getFields",
	@SerializedName("actClient")
	val actClient: String = "PAYOUT",
	@SerializedName("results")
	val results: TransfersPayoutResults
)
