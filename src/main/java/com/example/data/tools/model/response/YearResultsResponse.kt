/*
 * Gson target for a year-results payload. It holds header, client, bank and bottom texts, an
 * avatar URL string, two ResultsResponse blocks, a feedback block, a sharing flag and a nested
 * TopPosResponse. Every field is nullable, so callers must handle any missing key.
 */
package com.example.data.tools.model.response

import com.google.gson.annotations.SerializedName

class YearResultsResponse(
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("bank_results")
    val bankResults: ResultsResponse?,
    @SerializedName("bank_text")
    val bankText: String?,
    @SerializedName("client_results")
    val clientResults: ResultsResponse?,
    @SerializedName("client_text")
    val clientText: String?,
    @SerializedName("down_text")
    val downText: String?,
    @SerializedName("feedback_block")
    val feedbackBlock: FeedbackBlockResponse?,
    @SerializedName("header_text")
    val headerText: String?,
    @SerializedName("sharing_available")
    val sharingAvailable: Boolean?,
    @SerializedName("top_pos")
    val topPos: TopPosResponse?
)
