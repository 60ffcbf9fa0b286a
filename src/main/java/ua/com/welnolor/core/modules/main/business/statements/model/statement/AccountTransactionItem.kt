/*
 * Holds one transaction row: texts, amount with currency and color, an ID, and the date as both a
 * Long and a String.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.statement

data class AccountTransactionItem(
    val title: String,
    val desc: String,
    val image: Int,
    val amount: Double,
    val currency: String,
    val amountColor: Int,
    val transactionID: Int,
    val dateLong: Long,
    val date: String
)
