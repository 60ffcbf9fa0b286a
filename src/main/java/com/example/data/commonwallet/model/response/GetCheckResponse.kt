/*
 * Gson-mapped check with discount totals as nullable doubles, a fiscal URL and a nullable list of
 * PositionsResponse entries.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class GetCheckResponse(
    @SerializedName("all_discount") val allDiscount: Double?,
    @SerializedName("sum_before_discounted") val sumBeforeDiscounted: Double?,
    @SerializedName("fiscal_url") val fiscalUrl: String?,
    @SerializedName("positions") val positions: List<PositionsResponse>?,
)
