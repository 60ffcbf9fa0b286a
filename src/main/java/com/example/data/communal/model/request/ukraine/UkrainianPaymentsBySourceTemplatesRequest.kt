/*
 * Request body for getTemplateBySource; only source must be given, and it may be null.
 */
package com.example.data.communal.model.request.ukraine

import com.google.gson.annotations.SerializedName

data class UkrainianPaymentsBySourceTemplatesRequest(
    @SerializedName("action") val action: String = "getTemplateBySource",
    @SerializedName("source") val source: String?
)
