/*
 * Pairs a button index and name with an AccountRequisitesKey.
 */
package com.example.domain.business.statements

data class AccountDetailsButton(
    val index: Int,
    val key: AccountRequisitesKey,
    val name: String
)
