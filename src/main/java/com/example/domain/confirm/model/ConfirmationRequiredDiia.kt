/*
 * Result of confirmationRequiredDiia: a confirmation string plus a seconds count.
 */
package com.example.domain.confirm.model

class ConfirmationRequiredDiia(
    val confirmation: String,
    val seconds: Long
)
