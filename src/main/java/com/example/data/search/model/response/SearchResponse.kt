package com.example.data.search.model.response

import com.google.gson.annotations.SerializedName

/**
 * The addresses found for a search text.
 */
data class SearchResponse(
    @SerializedName("items") val items: List<SearchInfoResponse>
)
