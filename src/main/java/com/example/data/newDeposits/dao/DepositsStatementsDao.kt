/*
 * Declares suspend storage for deposit statements: inserting a list, and reading a list back by
 * deposit reference.
 */
package com.example.data.newDeposits.dao

import com.example.data.newDeposits.model.model.annulment.response.DepositStatementDb

interface DepositsStatementsDao {

    suspend fun insert(statements: List<DepositStatementDb>)

    suspend fun getCardStatement(depositRef: String): List<DepositStatementDb>
}
