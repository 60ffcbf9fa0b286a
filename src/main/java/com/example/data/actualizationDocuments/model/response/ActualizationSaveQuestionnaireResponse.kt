/*
 * Gson model for one JSON reply; every field is nullable, so a key missing from the JSON leaves
 * its field null.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class ActualizationSaveQuestionnaireResponse (
    @SerializedName("link")
    val link: String?,
    @SerializedName("nextStep")
    val nextStep: String?,
    @SerializedName("ref")
    val ref: String?
)
