package com.example.data.search.model.response

import com.google.gson.annotations.SerializedName

/**
 * One address found.
 */
data class SearchInfoResponse(
    @SerializedName("title") val title: String,
    @SerializedName("address") val address: AddressResponse
)
