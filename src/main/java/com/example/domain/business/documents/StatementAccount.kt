/*
 * Bundles a statement's type, date range, accounts and language as strings.
 */
package com.example.domain.business.documents

data class StatementAccount(
    val type: String,
    val dateBegin: String,
    val dateEnd: String,
    val accounts: List<String>,
    val language: String
)
