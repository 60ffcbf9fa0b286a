/*
 * Page number and page size, both nullable, nested as pagination inside GetPointsRequest.
 */
package com.example.data.regularPayments.request

import com.google.gson.annotations.SerializedName

data class PaginationPointsRequest(
    @SerializedName("page_number") val pageNumber: Int?,
    @SerializedName("page_size") val pageSize: Int?
)
