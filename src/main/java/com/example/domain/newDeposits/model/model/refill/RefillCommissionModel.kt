/*
 * Holds the total commission figure that getCommission returns for a deposit refill.
 */
package com.example.domain.newDeposits.model.model.refill

data class RefillCommissionModel(
    val totalSendComm: Double
)
