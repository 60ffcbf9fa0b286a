/*
 * Gson maps next_step and document_type as strings. It reads documents_options into a
 * DocumentsOptions object named options.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class SendFamilyTiesResponse(
    @SerializedName("next_step") val nextStep: String?,
    @SerializedName("documents_options") val options: DocumentsOptions?,
    @SerializedName("document_type") val documentType: String?
)
