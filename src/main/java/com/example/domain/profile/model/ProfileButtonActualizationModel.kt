/*
 * Availability and update flags for one profile button of a given type.
 */
package com.example.domain.profile.model

data class ProfileButtonActualizationModel(
    val available: Boolean,
    val id: Int,
    val needUpdating: Boolean,
    val type: ProfileButtonActualizationType
)
