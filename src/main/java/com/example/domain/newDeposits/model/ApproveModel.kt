package com.example.domain.newDeposits.model

data class ApproveModel(
    val message: String
)
