/*
 * Holds non-null sum, sumVat and purpose values for a commission.
 */
package com.example.domain.msbPayments.model

data class IbanPaymentCommission (
    val sum: Double,
    val sumVat: Double,
    val purpose: String
)
