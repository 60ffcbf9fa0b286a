/*
 * Gson response for one page of archive transactions, with nullable current, next and total page
 * numbers for paging.
 */
package com.example.data.payments_archive.model.response

import com.google.gson.annotations.SerializedName

data class ArchivePaymentsResponse(
    @SerializedName("transactions")
    val archiveTransactions: List<ArchiveTransactionsResponse>?,
    @SerializedName("current_page")
    val currentPage: Int?,
    @SerializedName("next_page")
    val nextPage: Int?,
    @SerializedName("total_pages")
    val totalPages: Int?,
)
