/*
 * Gson request body: action defaults to a fixed string, while callers must pass type, even as
 * null.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class ActualizationGetDiiaRequest(
    @SerializedName("action") val action: String = "diia",
    @SerializedName("type") val type: String?,
)
