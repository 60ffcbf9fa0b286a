/*
 * Wraps the client's global rating, which the JSON supplies as a string rather than a number.
 */
package com.example.data.loyaltyPrograms.model.response

import com.google.gson.annotations.SerializedName

class AtbTotalRankingResponse(
    @SerializedName("client_global_rating")
    val clientGlobalRating: String?
)
