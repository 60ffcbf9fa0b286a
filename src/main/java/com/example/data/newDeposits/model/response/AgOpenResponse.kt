/*
 * Gson response with opening availability and a maximum sum, both null when absent.
 */
package com.example.data.newDeposits.model.response

import com.google.gson.annotations.SerializedName

data class AgOpenResponse(
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("max_sum")
    val maxSum: Double?,
)
