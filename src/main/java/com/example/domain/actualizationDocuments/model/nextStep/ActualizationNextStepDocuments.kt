/*
 * Next-step variant carrying two boolean flags, named diia and photo.
 */
package com.example.domain.actualizationDocuments.model.nextStep

data class ActualizationNextStepDocuments(
    val diia: Boolean,
    val photo: Boolean
) : ActualizationNextStepModel
