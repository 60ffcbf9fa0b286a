/*
 * Gson model of one page of bank points plus the server's paging limits. All three fields are
 * nullable, so a key missing from the JSON stays null.
 */
package com.example.data.branches.response

import com.google.gson.annotations.SerializedName

data class BankPointsResponse(
    @SerializedName(value = "bank_points") val bankPoints: List<BankPointResponse>?,
    @SerializedName(value = "max_page_number") val maxPageNumber: Int?,
    @SerializedName(value = "max_page_size") val maxPageSize: Int?
)
