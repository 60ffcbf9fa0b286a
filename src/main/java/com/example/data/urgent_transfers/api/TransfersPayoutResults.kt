/*
 * Nested results object carrying just the provider code, sent under the key "ProviderCode".
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class TransfersPayoutResults(
	@SerializedName("ProviderCode")
	val providerCode: String
)
