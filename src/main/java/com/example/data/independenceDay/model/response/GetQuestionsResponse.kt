/*
 * Gson-mapped response holding a nullable list of questions.
 */
package com.example.data.independenceDay.model.response

import com.google.gson.annotations.SerializedName

data class GetQuestionsResponse(
    @SerializedName("questions")
    val questions: List<Question>?
)
