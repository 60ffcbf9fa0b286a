/*
 * Immutable pairing of two strings with an ActualizationNextStepType value.
 */
package com.example.domain.actualizationDocuments.model

data class ActualizationSaveQuestionnaireModel(
    val link: String,
    val nextStep: ActualizationNextStepType,
    val ref: String,
)
