/*
 * Holds a payment response parsed by Gson, which matches each JSON key to a property through
 * @SerializedName, so a property can be renamed freely but each key string must match the incoming
 * JSON exactly.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

/**
 * Key strings mix camelCase and snake_case forms.
 */
data class OsagoPaymentResponse(
    @SerializedName("logo") val logo: String,
    @SerializedName("logo_block") val logoBlock: OsagoLogoBlockResponse?,
    @SerializedName("fullPrice") val fullPrice: Int,
    @SerializedName("dgoParams") val dgoParams: List<OsagoAdditonalLimitResponse>?,
    @SerializedName("franchise") val franchise: String?,
    @SerializedName("is_dgo") val isDgo: Boolean,
    @SerializedName("companyName") val companyName: String?,
    @SerializedName("dateStart") val dateStart: String?,
    @SerializedName("partpayment") val partpayment: PartPaymentOsagoResponse?,
    @SerializedName("gifts") val gifts: List<GiftsResponse>?
)
