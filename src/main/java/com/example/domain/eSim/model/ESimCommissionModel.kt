/*
 * Holds a commission amount with its currency code.
 */
package com.example.domain.eSim.model

data class ESimCommissionModel(
    val value: Double,
    val currency: String
)
