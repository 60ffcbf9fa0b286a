/*
 * Gson body sending an id with its question_id; both are required non-null Ints.
 */
package com.example.data.business.model.request.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringAdditionalInfoRequest(
    @SerializedName("question_id")
    val questionId: Int,
    @SerializedName("id")
    val id: Int
)
