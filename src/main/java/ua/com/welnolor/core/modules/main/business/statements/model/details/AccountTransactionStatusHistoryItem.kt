/*
 * Holds one status-history entry of a transaction, with flags for drawing top and bottom lines.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.details

data class AccountTransactionStatusHistoryItem(val name: String, val text: String?, val dateTime: String, val icon: Int, val showTopLine: Boolean = false, val showBottomLine: Boolean = false)
