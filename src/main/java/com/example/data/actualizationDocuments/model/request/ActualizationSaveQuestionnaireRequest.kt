/*
 * Gson body that saves a questionnaire as a list of ActualizationQuestionnaireRequest entries;
 * source is nullable with no default, and action defaults to a fixed string.
 */
package com.example.data.actualizationDocuments.model.request

import com.google.gson.annotations.SerializedName

data class ActualizationSaveQuestionnaireRequest(
    @SerializedName("questionnaire") val questionnaire: List<ActualizationQuestionnaireRequest>,
    @SerializedName("source") val source: String?,
    @SerializedName("action") val action: String = "save_questionnaire",

    )
