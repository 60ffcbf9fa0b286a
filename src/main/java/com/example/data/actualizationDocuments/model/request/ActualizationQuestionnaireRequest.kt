/*
 * One questionnaire entry pairing an id with its data string, nested inside
 * ActualizationSaveQuestionnaireRequest.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class ActualizationQuestionnaireRequest(
    @SerializedName("id") val id: String,
    @SerializedName("data") val data: String,
)
