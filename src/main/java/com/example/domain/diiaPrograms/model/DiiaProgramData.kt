/*
 * Immutable summary of one program entry, combining amount, display fields, payment period and
 * status.
 */
package com.example.domain.diiaPrograms.model

data class DiiaProgramData(
    val amount: Double,
    val type: String,
    val icon: String,
    val name: String,
    val periodPayment: DiiaProgramDataPeriod,
    val status: DiiaProgramDataStatus
)
