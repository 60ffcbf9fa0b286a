package com.example.data.replenishment.model.request

import com.google.gson.annotations.SerializedName

/**
 * Searches the shops that sell in parts by name.
 */
data class PartCompaniesRequest(
    @SerializedName("company_name") val companyName: String
)
