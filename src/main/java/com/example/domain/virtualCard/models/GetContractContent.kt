package com.example.domain.virtualCard.models

/**
 * Carries a contract reply's message, text and URL, each possibly null.
 */
data class GetContractContent(
    val message: String?,
    val text: TextModel?,
    val url: String?
)
