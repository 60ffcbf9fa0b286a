/*
 * Top-level response body; a missing categories key leaves the default empty list.
 */
package com.example.data.spending.model

import com.google.gson.annotations.SerializedName

data class SpendingAnalyticResponse(
    @SerializedName("categories") val categories: List<Category> = emptyList()
)
