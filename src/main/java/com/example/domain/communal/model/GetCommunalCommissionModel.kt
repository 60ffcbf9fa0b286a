/*
 * Holds one total commission amount as a Double.
 */
package com.example.domain.communal.model

data class GetCommunalCommissionModel(
    val totalCommission: Double
)
