package com.example.domain.tools.models

/**
 * bankNameModel holds the bank's logo url, bankNameCode its name.
 */
data class BankNameModel(
    val bankNameModel: String?,
    val bankNameCode: String?
)
