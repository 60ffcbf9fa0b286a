/*
 * Page number and page size, serialized as page_number and page_size for template listing.
 */
package com.example.data.payments.model.request

import com.google.gson.annotations.SerializedName

class PaymentTemplatePaginationRequest(
    @SerializedName("page_number")
    val pageNumber: Int,
    @SerializedName("page_size")
    val pageSize: Int
)
