/*
 * Screen state: grouped statement data, loader and pagination flags, plus callbacks the screen
 * invokes for navigation, clicks and loading more items.
 */
package ua.com.welnolor.core.modules.main.deposits.statement.model

data class DepositStatementState(
    val statementContainer: DepositStatementContainer = DepositStatementContainer(),
    val showLoader: Boolean = false,
    val canPaginate: Boolean = true,
    val onBackClick: () -> Unit,
    val handleUrlClick: (String) -> Unit,
    val btnClick: () -> Unit,
    val itemClick: (DepositStatementItem) -> Unit,
    val requestItems: () -> Unit
)
