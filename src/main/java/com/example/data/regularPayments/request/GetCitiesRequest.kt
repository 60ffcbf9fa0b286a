/*
 * Gson-mapped body carrying a required city search string with its page number and page size.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

data class GetCitiesRequest(
    @SerializedName("city_search") val citySearch: String,
    @SerializedName("page_number") val pageNumber: Int,
    @SerializedName("page_size") val pageSize: Int
)
