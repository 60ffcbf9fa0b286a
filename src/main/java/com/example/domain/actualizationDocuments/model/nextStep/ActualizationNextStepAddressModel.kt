/*
 * Next-step variant that holds separate registration and actual address lists. The file also
 * defines a default id constant and an AddressType helper that overwrites the id in place.
 */
package com.example.domain.actualizationDocuments.model.nextStep

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActualizationNextStepAddressModel(
    val addressRegistration: List<ActualizationAddressModel>,
    val addressFact: List<ActualizationAddressModel>
) : ActualizationNextStepModel, Parcelable

const val DEFAULT_UKRAINE_ID = "UA40773"

// Replaces the id only when a non-empty value is given
internal fun AddressType.changeId(value: String?): AddressType {
    return this.apply {
        if (!value.isNullOrEmpty()) {
            id = value
        }
    }
}
