package com.example.domain.fines.model

/**
 * Commission for a fine payment, as text amounts: the credit part, the payment fee and their
 * total.
 */
data class PaymentCommission(
    val commissionCredit: String,
    val commissionPaymant: String,
    val commissionAll: String
)
