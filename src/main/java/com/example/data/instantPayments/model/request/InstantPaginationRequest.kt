/*
 * Page number and size for template listing; as a data class it gets value-based equals, hashCode
 * and copy.
 */
package com.example.data.instantPayments.model.request

import com.google.gson.annotations.SerializedName

data class InstantPaginationRequest (
    @SerializedName("page_number")
    val pageNumber: Int?,
    @SerializedName("page_size")
    val pageSize: Int?
)
