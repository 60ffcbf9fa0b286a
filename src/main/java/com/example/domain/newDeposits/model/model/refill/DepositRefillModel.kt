package com.example.domain.newDeposits.model.model.refill

data class DepositRefillModel(
    val message: String
)
