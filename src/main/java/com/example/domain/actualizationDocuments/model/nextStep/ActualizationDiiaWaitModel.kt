/*
 * Next-step variant that wraps a single ActualizationDiiaStatus value.
 */
package com.example.domain.actualizationDocuments.model.nextStep

data class ActualizationDiiaWaitModel(
    val status: ActualizationDiiaStatus
) : ActualizationNextStepModel
