/*
 * Gson model of one archived loan, with snake_case JSON keys mapped to camelCase properties; a key
 * absent from the reply leaves its field null.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

/**
 * currency is read as an Int here, while the contract amount and both dates stay strings.
 */
data class ArchiveLoanModelResponse(
    @SerializedName("date_start") val dateStart: String?,
    @SerializedName("date_end") val dateEnd: String?,
    @SerializedName("contract_amount") val contractAmount: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("packet_title") val packetTitle: String?,
    @SerializedName("contract_num") val contractNum: String?,
    @SerializedName("currency") val currency: Int?,
    @SerializedName("contract_ref") val contractRef: String?,
    @SerializedName("icon_id") val iconId: String?
)
