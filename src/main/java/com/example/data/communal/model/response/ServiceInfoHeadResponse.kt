/*
 * Gson model of a service info header with language, point type and search data. Every field is
 * nullable, so missing JSON keys come through as null.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

data class ServiceInfoHeadResponse(
    @SerializedName("byPhantom") val byPhantom: Boolean?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("pointType") val pointType: String?,
    @SerializedName("search") val search: ServiceSearchResponse?
)
