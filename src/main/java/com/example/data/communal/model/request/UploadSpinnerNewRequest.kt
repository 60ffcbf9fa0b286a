/*
 * Gson request body carrying a properties config and company identifiers, sent under the loadSpr
 * action by default.
 */
package com.example.data.communal.model.request

import com.example.data.communal.model.response.ServiceInfoPropertiesConfigResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field except action may be null, and filter is serialized under the queryString key with a
 * default of null.
 */
data class UploadSpinnerNewRequest(
    @SerializedName("config")
    val config: ServiceInfoPropertiesConfigResponse?,
    @SerializedName("action")
    val action: String = "loadSpr",
    @SerializedName("companyID")
    val companyId: String?,
    @SerializedName("companyOwner")
    val companyOwner: String?,
    @SerializedName("queryString")
    val filter: String? = null
)
