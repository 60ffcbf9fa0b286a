/*
 * Gson model for the benefit block of a payment description, holding a heading and optional bullet
 * points.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringPaymentDescriptionBenefitResponse(
    @SerializedName("header")
    val header: String,
    @SerializedName("points")
    val points: List<String>?
)
