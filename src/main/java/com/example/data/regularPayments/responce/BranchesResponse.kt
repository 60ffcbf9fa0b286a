/*
 * One page of branch points with the server's page-size and page-count limits; any of the three
 * fields may be null.
 */
package com.example.data.regularPayments.responce

import com.google.gson.annotations.SerializedName

data class BranchesResponse(
    @SerializedName("novaposhta_points") val novaposhtaPoints: List<NovaposhtaBranchesResponse>?,
    @SerializedName("max_page_size") val maxPageSize: Int?,
    @SerializedName("max_page_number") val maxPageNumber: Int?
)
