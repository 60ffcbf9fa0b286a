/*
 * Builds a paged query for points: the map area, page number and size, a request reference, type,
 * company name and filters, all nullable.
 */
package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

/**
 * It nests CoordinatesRequest and FilterRequest, so the JSON carries coordinates and filter as
 * objects under their own keys.
 */
data class PointsRequest(
    @SerializedName("coordinates") val coordinates: CoordinatesRequest?,
    @SerializedName("page_number") val pageNumber: Int?,
    @SerializedName("page_size") val pageSize: Int?,
    @SerializedName("request_ref") val requestRef: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("filter") val filter: FilterRequest?,
)
