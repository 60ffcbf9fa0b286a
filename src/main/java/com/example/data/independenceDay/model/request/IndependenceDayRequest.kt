/*
 * Gson-mapped request body whose action and type default to fixed strings, so callers normally
 * pass only answers.
 */
package com.example.data.independenceDay.model.request

import com.google.gson.annotations.SerializedName

data class IndependenceDayRequest(
    @SerializedName("action")
    val action: String = "get_screen",
    @SerializedName("type")
    val type: String = "independence_day_2025",
    @SerializedName("answers")
    val answers: Map<String, Boolean>? = null
)
