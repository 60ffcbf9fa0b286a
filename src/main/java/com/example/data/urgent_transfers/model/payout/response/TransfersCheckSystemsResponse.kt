/*
 * Gson fills providerCodeList from the JSON key "rpc_data", beside the optional "text" and
 * "isPromo" fields.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersCheckSystemsResponse(
    @SerializedName("rpc_data")
    val providerCodeList: List<ProviderCodeListResponse>,
    @SerializedName("text")
    val text: String?,
    @SerializedName("isPromo")
    val isPromo: PromoResponse?
)
