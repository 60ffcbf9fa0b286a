/*
 * Gson body for an address search; its JSON keys are camelCase, unlike the snake_case keys of
 * sibling requests, and its query fields are nullable with no defaults.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class ActualizationSearchAddressRequest(
    @SerializedName("action") val action: String = "searchAddress",
    @SerializedName("addressType") val addressType: String?,
    @SerializedName("queryString") val queryString: String?,
    @SerializedName("addressId") val addressId : String?,
)
