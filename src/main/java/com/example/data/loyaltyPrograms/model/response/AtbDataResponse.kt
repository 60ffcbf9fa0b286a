/*
 * Groups a categories block, a ranking list, an overall rating and the client position string into
 * one Gson model, where any part may be null.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class AtbDataResponse(
    @SerializedName("categories")
    val categories: AtbCategoriesResponse?,
    @SerializedName("ranking")
    val ranking: List<AtbRankingResponse>?,
    @SerializedName("total_ranking")
    val totalRanking: AtbTotalRankingResponse?,
    @SerializedName("client_position")
    val clientPosition: String?
)
