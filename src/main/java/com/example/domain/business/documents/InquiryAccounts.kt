/*
 * Bundles the account numbers, account type and language of one inquiry.
 */
package com.example.domain.business.documents

data class InquiryAccounts(
    val accounts: List<String>,
    val accountType: String,
    val language: String,
)
