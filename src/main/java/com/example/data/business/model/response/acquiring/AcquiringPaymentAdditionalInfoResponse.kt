/*
 * An additional-info question, made of its numeric questionId and the options offered as answers,
 * each of which may be absent.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringPaymentAdditionalInfoResponse(

    @SerializedName("options")
    val options: List<AcquiringPaymentAdditionalInfoOptionResponse>?,

    @SerializedName("question_id")
    val questionId: Int?
)
