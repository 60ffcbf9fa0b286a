/*
 * Gson request body asking for a fee, with provider code and nested fee results.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

/**
 * Callers set all four fields; none has a default.
 */
data class TransfersGetFeeSendRequest(
	@SerializedName("action")
	val action: String,
	@SerializedName("actClient")
	val actClient: String,
	@SerializedName("ProviderCode")
	val providerCode: String,
	@SerializedName("results")
	val results: TransfersSendFeeResults
)
