/*
 * Gson fills this address entry's four nullable strings; keys missing from the JSON stay null.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class ActualizationAddress(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?
)
