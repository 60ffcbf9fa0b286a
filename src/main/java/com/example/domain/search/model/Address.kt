/*
 * Immutable value pairing a display title with structured AddressDetails; data-class equality
 * compares both.
 */
package com.example.domain.search.model

data class Address(
    val title: String,
    val address: AddressDetails
)
