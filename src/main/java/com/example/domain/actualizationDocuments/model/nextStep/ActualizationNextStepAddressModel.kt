package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both lists are non-null, so an absent address set must be an empty list.
 */
@Parcelize
data class ActualizationNextStepAddressModel(
    val addressRegistration: List<ActualizationAddressModel>,
    val addressFact: List<ActualizationAddressModel>
) : ActualizationNextStepModel, Parcelable
