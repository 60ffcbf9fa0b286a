/*
 * One page of bank points from a paged response, with the page number and page size limits sent
 * beside it.
 */
package com.example.data.replenishment.model.response

import com.google.gson.annotations.SerializedName

data class ApiBranchInfoBlock(
    @SerializedName("bank_points") val bankPoints: List<ApiBankPoint>?,
    @SerializedName("max_page_number") val maxPageNumber: Int?,
    @SerializedName("max_page_size") val maxPageSize: Int?
)
