/*
 * Sealed root of the next-step variants, so a when over it can be exhaustive.
 */
package com.example.domain.actualizationDocuments.model.nextStep

sealed interface ActualizationNextStepModel
