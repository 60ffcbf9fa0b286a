package com.example.data.fines.model.response

import com.google.gson.annotations.SerializedName

/**
 * Описывает регион в ответе от сервиса
 */
data class RegionResponse(
    @SerializedName("services_ref") val servicesRef: String,
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String,
    @SerializedName("okpo") val okpo: String,
)
