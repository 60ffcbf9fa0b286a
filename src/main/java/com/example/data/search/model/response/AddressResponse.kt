package com.example.data.search.model.response

import com.google.gson.annotations.SerializedName

/**
 * The parts of an address found.
 */
data class AddressResponse(
    @SerializedName("label") val label: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("countryName") val countryName: String? = null,
    @SerializedName("county") val county: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("district") val district: String? = null,
    @SerializedName("street") val street: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
    @SerializedName("houseNumber") val houseNumber: String? = null
)
