/*
 * Send-side provider list from the JSON key "ProviderCodeList", with an optional promo object and
 * "actClient" and "action" strings, read by Gson.
 */
package com.example.data.urgent_transfers.model.payout.response

import com.google.gson.annotations.SerializedName

data class TransfersCheckSystemsSendResponse(
    @SerializedName("ProviderCodeList")
    val providersCodeListSend: List<ProviderCodeListSendResponse>,
    @SerializedName("isPromo")
    val isPromo: PromoResponse?,
    @SerializedName("actClient")
    val actClient: String?,
    @SerializedName("action")
    val action: String?
)
