/*
 * Same keys as the additional-info body, but the constructor takes id first, then questionId.
 */
package com.example.data.business.model.request.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringCheckboxRequest (
    @SerializedName("id")
    val id: Int,
    @SerializedName("question_id")
    val questionId: Int
)
