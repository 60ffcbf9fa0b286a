/*
 * Immutable holder of a policy number, its end date and the vehicle's identifiers, all as non-null
 * strings.
 */
package com.example.domain.insurance.model

data class ExternalPolicyModel(
    val govNum: String,
    val dateEnd: String,
    val vin: String,
    val brand: String,
    val model: String,
    val polisNumber: String,
)
