/*
 * Gson request body with an optional page number and page size.
 */
package com.example.data.branches.request

import com.google.gson.annotations.SerializedName

data class BankPointPaginationRequest(
    @SerializedName("page_number") val pageNumber: Int?,
    @SerializedName("page_size") val pageSize: Int?
)
