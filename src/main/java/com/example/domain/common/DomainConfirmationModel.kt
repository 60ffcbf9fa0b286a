/*
 * Immutable pair of a confirmation message and its ref, both required.
 */
package com.example.domain.common

data class DomainConfirmationModel(
    val message: String,
    val ref: String
)
