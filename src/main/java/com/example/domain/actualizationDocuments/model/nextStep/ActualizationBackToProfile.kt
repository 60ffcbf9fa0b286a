/*
 * Singleton next-step variant that carries no data beyond its own identity.
 */
package com.example.domain.actualizationDocuments.model.nextStep

data object ActualizationBackToProfile : ActualizationNextStepModel
