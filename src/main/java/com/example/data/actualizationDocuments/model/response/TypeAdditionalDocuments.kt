/*
 * Gson-mapped response item with an optional id and an optional type_documents value.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class TypeAdditionalDocuments(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type_documents")
    val typeDocuments: String?
)
