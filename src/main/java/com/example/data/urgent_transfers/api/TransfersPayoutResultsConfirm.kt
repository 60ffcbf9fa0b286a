/*
 * Nested confirmation results for a payout; Type and confirmRef have defaults, so callers need
 * only the provider code, reference and body.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersPayoutResultsConfirm(
	@SerializedName("ProviderCode")
	val providerCode: String,
	@SerializedName("Reference")
	val reference: String,
	@SerializedName("Body")
	val body: String,
	@SerializedName("Type")
	val type: String = "CARD",
	@SerializedName("confirmRef")
	val confirmRef: String = ""
)
