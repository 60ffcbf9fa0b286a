/*
 * Gson model for the tariff table, holding a header and the list of tariff rows shown under it.
 */
package com.example.data.business.model.response.acquiring

import com.google.gson.annotations.SerializedName

data class AcquiringPaymentTariffsResponse(
    @SerializedName("header")
    val header: String,
    @SerializedName("body")
    val body: List<AcquiringPaymentTariffResponse>
)
