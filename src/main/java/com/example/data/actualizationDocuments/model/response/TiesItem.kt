/*
 * This is one entry of the ties list. Gson maps the *_relativ and type_relatives keys to shorter
 * Kotlin names, and status stays a raw string.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class TiesItem(
    @SerializedName("name_relativ") val name: String?,
    @SerializedName("ekbId_relativ") val ekbId: String?,
    @SerializedName("type_relatives") val type: String?,
    @SerializedName("type_name_relativ") val typeName: String?,
    @SerializedName("status") val status: String?
)
