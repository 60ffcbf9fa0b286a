@file:JvmName("ActualizationNextStepAddressModelKt")

package com.example.domain.actualizationDocuments.model.nextStep

const val DEFAULT_UKRAINE_ID = "UA40773"

// Replaces the id only when a non-empty value is given
internal fun AddressType.changeId(value: String?): AddressType {
    // apply mutates and returns the same instance, so the caller's object changes too.
    return this.apply {
        if (!value.isNullOrEmpty()) {
            id = value
        }
    }
}
