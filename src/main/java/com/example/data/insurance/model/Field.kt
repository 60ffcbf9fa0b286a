package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * One field of a policy search result.
 */
data class Field(
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("value") val value: String? = null
)
