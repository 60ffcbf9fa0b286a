/*
 * Paged city list shaped like BranchesResponse; the list and both limits may be null.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class CitiesResponse(
    @SerializedName("cities") val cities: List<CityItemResponse>?,
    @SerializedName("max_page_size") val maxPageSize: Int?,
    @SerializedName("max_page_number") val maxPageNumber: Int?
)
