/*
 * One selectable answer to an additional-info question, carrying a numeric id, display text,
 * details and a type string, all nullable.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringPaymentAdditionalInfoOptionResponse(

    @SerializedName("details")
    val details: String?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("type")
    val type: String?
)
