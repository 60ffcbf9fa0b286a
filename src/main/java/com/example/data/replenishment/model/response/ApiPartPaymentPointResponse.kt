/*
 * Paged part payment entries with their paging limits.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

/**
 * Either JSON key fills the list; if both appear, Gson keeps the one it reads last.
 */
data class ApiPartPaymentPointResponse(
    @SerializedName(value = "part_payment_points", alternate = ["part_payment_companies"]) val partPaymentPoints: List<PartPaymentPointResponse>?,
    @SerializedName("max_page_number") val maxPageNumber: Int?,
    @SerializedName("max_page_size") val maxPageSize: Int?
)
