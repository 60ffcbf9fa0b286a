package com.example.domain.newDeposits.model

/**
 * A contract prepared for preview: shortUrl opens it, and the ids name it when it is signed.
 */
data class ContractInfo(
    val shortUrl: String,
    val orderId: String,
    val attachmentId: String,
    val contractRef: String
)
