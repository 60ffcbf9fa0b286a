package com.example.data.qr_acquiring.model.response

import com.google.gson.annotations.SerializedName

/**
 * Формат ответа MerchantResponse.
 */
data class MerchantResponse(
    @SerializedName("communicationUuid") val uuid: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("merchant") val merchant: String?,
    @SerializedName("limit") val limit: String?,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("qr_code") val qrCode: String?
)
