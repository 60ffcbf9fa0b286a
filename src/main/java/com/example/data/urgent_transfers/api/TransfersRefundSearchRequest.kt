/*
 * Gson body for a refund search, defaulting action and client and nesting the search criteria
 * under "results".
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersRefundSearchRequest(
	@SerializedName("action")
	val action: String = "search",
	@SerializedName("actClient")
	val actClient: String = "REFUND",
	@SerializedName("results")
	val results: EditSearchResults
)
