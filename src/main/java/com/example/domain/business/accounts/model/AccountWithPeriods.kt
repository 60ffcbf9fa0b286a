/*
 * Bundles document-ready accounts with turnover and statement periods, both optional and null by
 * default.
 */
package com.example.domain.business.accounts.model

class AccountWithPeriods(
    val accounts: List<AccountDocumentCommon.AccountForDocument>,
    val turnoverPeriods: Periods? = null,
    val statementsPeriods: Periods? = null,
)
