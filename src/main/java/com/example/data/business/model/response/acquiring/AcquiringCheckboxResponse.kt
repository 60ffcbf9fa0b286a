/*
 * Groups a header, a list of AcquiringCheckboxOptionResponse items and the "question_id" key as
 * questionId; options is null, not an empty list, when its key is missing.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringCheckboxResponse(
    @SerializedName("header")
    val header: String?,

    @SerializedName("options")
    val options: List<AcquiringCheckboxOptionResponse>?,

    @SerializedName("question_id")
    val questionId: Int?,
)
