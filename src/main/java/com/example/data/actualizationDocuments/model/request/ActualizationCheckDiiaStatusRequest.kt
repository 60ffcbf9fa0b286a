/*
 * Gson request body for a status check: source and action default to fixed strings, and
 * typeRelatives defaults to null.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class ActualizationCheckDiiaStatusRequest(
    @SerializedName("source") val source: String = "actualization",
    @SerializedName("action") val action: String = "check_status_diia",
    @SerializedName("type_relatives") val typeRelatives: String? = null,
)
