/*
 * Gson model of a selectable division with its optional services list.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so missing keys can still leave these String fields null.
 */
data class DivisionToChooseResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("okpo")
    val okpo: String,
    @SerializedName("services_ref")
    val servicesRef: String,
    @SerializedName("servicesList")
    val servicesToChoose: List<ServiceToChooseResponse>? = null
)
