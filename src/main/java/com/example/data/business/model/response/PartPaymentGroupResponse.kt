/*
 * Holds one part-payment group that Gson reads from JSON, with its nested color and its list of
 * companies.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads companies from the key "companies" or from its alternate, "partners", and writes it
 * back out as "companies".
 */
data class PartPaymentGroupResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: Map<String, String>?,
    @SerializedName("icon_key") val iconKey: String?,
    @SerializedName("categoryId") val categoryId: String?,
    @SerializedName("color") val color: PartPaymentGroupColorResponse?,
    @SerializedName(value = "companies", alternate = ["partners"]) val companies: List<PartPaymentCompanyResponse>
)
