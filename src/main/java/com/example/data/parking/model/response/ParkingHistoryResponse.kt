package com.example.data.parking.model.response

import com.google.gson.annotations.SerializedName

/**
 * One page of parking payments.
 */
data class ParkingHistoryResponse(
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("total_pages") val totalPages: Int? = null,
    @SerializedName("payment_history") val paymentHistory: List<ParkingArchiveResponse>? = null
)
