/*
 * Structured address of nine non-null String fields, so none can be null; data-class equality
 * compares all nine.
 */
package com.example.domain.search.model

data class AddressDetails(
    val label: String,
    val countryCode: String,
    val countryName: String,
    val county: String,
    val city: String,
    val district: String,
    val street: String,
    val postalCode: String,
    val houseNumber: String
)
