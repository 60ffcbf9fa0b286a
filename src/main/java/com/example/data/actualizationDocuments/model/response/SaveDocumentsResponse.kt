/*
 * Gson maps next_step and show_animation as nullable strings. It maps types_additional_documents
 * into a nullable list of TypeAdditionalDocuments.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class SaveDocumentsResponse(
    @SerializedName("next_step") val nextStep: String?,
    @SerializedName("show_animation") val showAnimation: String?,
    @SerializedName("types_additional_documents") val typesAdditionalDocument: List<TypeAdditionalDocuments>?
)
