/*
 * Gson model for a payment description, grouping an optional benefit block, a tariff table and
 * buttons with header and body text.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON object that lacks any of these keys still maps to an
 * instance.
 */
data class AcquiringPaymentDescriptionResponse(
    @SerializedName("benefit")
    val benefit: AcquiringPaymentDescriptionBenefitResponse?,
    @SerializedName("tariffs")
    val tariffs: AcquiringPaymentTariffsResponse?,
    @SerializedName("button")
    val button: List<AcquiringPaymentButtonResponse>?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("body")
    val body: String?
)
