/*
 * Gson body asking for a deeplink by docType; action defaults to a fixed string, so building it
 * needs only docType.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class GetDiiaDeeplinkRequest(
    @SerializedName("doc_type") val docType: String?,
    @SerializedName("action") val action: String = "get_deeplink_diia",
)
