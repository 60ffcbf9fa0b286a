package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * One field of an insurance form block.
 */
data class FieldBlockResponse(
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("regex") val regex: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("contract_ref") val contractRef: String? = null
)
