/*
 * Gson body for a points search that combines city, pagination, keyword and coordinate filters,
 * each nullable and so optional to fill.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

data class GetPointsRequest(
    @SerializedName("city_ref") val cityRef: String?,
    @SerializedName("pagination") val pagination: PaginationPointsRequest?,
    @SerializedName("words_search") val wordsSearch: String?,
    @SerializedName("coordinates") val coordinates: GetPointsCoordinatesRequest?
)
