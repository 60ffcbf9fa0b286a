/*
 * Singleton next-step variant that carries no data of its own.
 */
package com.example.domain.actualizationDocuments.model.nextStep

data object ActualizationNextStepItn: ActualizationNextStepModel
