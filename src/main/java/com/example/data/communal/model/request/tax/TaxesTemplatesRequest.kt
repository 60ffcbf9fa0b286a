/*
 * Request body for getTemplateByFilter; with both defaults, TaxesTemplatesRequest() asks for the
 * taxes filter.
 */
package com.example.data.communal.model.request.tax

import com.google.gson.annotations.SerializedName

data class TaxesTemplatesRequest(
    @SerializedName("action") val action: String = "getTemplateByFilter",
    @SerializedName("filter") val filter: String = "taxes"
)
