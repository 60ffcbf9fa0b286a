/*
 * Maps three JSON flags to nullable Booleans through Gson, where a missing key gives null, so
 * callers must tell null apart from false.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class OptionsResponse(
    @SerializedName("abank_installment_available")
    val abankInstallmentAvailable: Boolean?,
    @SerializedName("vygoda_installment_available")
    val vygodaInstallmentAvailable: Boolean?,
    @SerializedName("abank_new_installment_available")
    val abankNewInstallmentAvailable: Boolean?
)
