/*
 * Holds the result of sending photos: the next step, a list of addresses and one reference string.
 */
package com.example.domain.actualizationDocuments.model

import com.example.domain.actualizationDocuments.model.nextStep.ActualizationAddressModel

data class ActualizationSendPhotosModel(
    val nextStep: ActualizationNextStepType,
    val address: List<ActualizationAddressModel>,
    val reference: String
)
