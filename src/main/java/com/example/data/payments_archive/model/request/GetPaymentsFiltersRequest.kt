/*
 * Gson filter block nested inside GetPaymentsRequest under filters; every field is nullable, and
 * values that look numeric, such as page number and sum bounds, are sent as strings.
 */
package com.example.data.payments_archive.model.request

import com.google.gson.annotations.SerializedName

data class GetPaymentsFiltersRequest(
    @SerializedName("date_from")
    val dateFrom: String?,
    @SerializedName("date_to")
    val dateTo: String?,
    @SerializedName("page_number")
    val pageNumber: String?,
    @SerializedName("address_code")
    val addressCode: String?,
    @SerializedName("template_id")
    val templateId: String?,
    @SerializedName("categories")
    val categories: List<String>?,
    @SerializedName("sum_min")
    val sumMin: String?,
    @SerializedName("sum_max")
    val sumMax: String?,
    @SerializedName("search_params")
    val searchParams: String?,
)
