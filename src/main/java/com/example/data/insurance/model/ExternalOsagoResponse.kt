package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * One button for a policy bought elsewhere.
 */
data class ExternalOsagoResponse(
    @SerializedName("action") val action: String? = null,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("index") val index: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("visible") val visible: Boolean? = null
)
