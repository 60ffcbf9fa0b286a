/*
 * Data-free singleton next-step variant, matched through its single instance.
 */
package com.example.domain.actualizationDocuments.model.nextStep

data object ActualizationNextStepAdditionalDocuments : ActualizationNextStepModel
