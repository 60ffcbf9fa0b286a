/*
 * Gson maps a questionnaire's data and id from the JSON. Both are nullable strings.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class QuestionnaireResponse(
    @SerializedName("data") val data: String?,
    @SerializedName("id") val id: String?
)
