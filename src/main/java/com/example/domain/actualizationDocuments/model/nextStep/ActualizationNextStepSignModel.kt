/*
 * Next-step variant whose only data is a link string.
 */
package com.example.domain.actualizationDocuments.model.nextStep

data class ActualizationNextStepSignModel(val link: String) : ActualizationNextStepModel
