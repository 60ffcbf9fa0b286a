/*
 * Gson-mapped part-payment company, one element of the list in PartPaymentCompaniesResponse.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

/**
 * name and description arrive as string-to-string maps; logoUrl is filled from either the logo_url
 * or the icon_key JSON key, and isNew (string) and new (boolean) are read as separate fields.
 */
data class PartPaymentCompanyResponse(
    @SerializedName("name") val name: Map<String, String>?,
    @SerializedName("description") val description: Map<String, String>?,
    @SerializedName("site") val site: String,
    @SerializedName(value = "logo_url", alternate = ["icon_key"]) val logoUrl: String,
    @SerializedName("isNew") val isNew: String?,
    @SerializedName("new") val new: Boolean?,
    @SerializedName("cashback") val cashback: String?,
    @SerializedName("store_id") val storeId: String?,
    @SerializedName("popular") val popular: Boolean?,
    @SerializedName("profitable") val profitable: Boolean?,
    @SerializedName("order_id") val orderId: Int?,
)
