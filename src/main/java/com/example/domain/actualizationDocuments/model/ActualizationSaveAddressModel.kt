/*
 * Immutable data class of four strings, compared and copied by value.
 */
package com.example.domain.actualizationDocuments.model

data class ActualizationSaveAddressModel(
    val id: String,
    val building: String,
    val box: String,
    val flat: String,
)
