/*
 * Gson maps deeplink as a nullable string and recheck as a nullable Int.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class ActualizationGetDiiaResponse(
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("recheck") val recheck: Int?
)
