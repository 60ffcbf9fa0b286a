/*
 * Gson serializes this body to save document page strings; action defaults to save_documents and
 * additional_documents to false unless the caller passes other values.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class ActualizationSavePhotoRequest(
    @SerializedName("pages") val pages: List<String>?,
    @SerializedName("type_documents") val typeDocuments: String?,
    @SerializedName("additional_documents") val additionalDocuments: Boolean = false,
    @SerializedName("action") val action: String = "save_documents"
)
