/*
 * Gson-mapped question with id, text, icon and order, all nullable.
 */
package com.example.data.independenceDay.model.response

import com.google.gson.annotations.SerializedName

/**
 * answer has the same String-to-Boolean map shape as the request's answers.
 */
data class Question(
    @SerializedName("question_id")
    val questionId: String?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("answer")
    val answer: Map<String, Boolean>?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("order")
    val order: Int?
)
