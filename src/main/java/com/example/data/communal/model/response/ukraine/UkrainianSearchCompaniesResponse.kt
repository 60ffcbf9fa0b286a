/*
 * Wraps a company search result: Gson reads the searchPaymentsList key into foundCompanies as
 * UkrainianFoundCompanyResponse items.
 */
package com.example.data.communal.model.response.ukraine

import com.google.gson.annotations.SerializedName

data class UkrainianSearchCompaniesResponse(
    @SerializedName("searchPaymentsList")
    val foundCompanies: List<UkrainianFoundCompanyResponse>
)
