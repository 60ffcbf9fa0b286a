/*
 * Gson body for get_documents; a null hashPan is left out of the JSON.
 */
package com.example.data.business.model.request

import com.google.gson.annotations.SerializedName

data class AvailableDocumentsRequest(
    @SerializedName("action") val action: String = "get_documents",
    @SerializedName("hash_pan") val hashPan: String?
)
