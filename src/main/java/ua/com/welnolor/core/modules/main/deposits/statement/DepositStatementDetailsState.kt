/*
 * Holds the immutable snapshot the details screen renders: the statement item, the buttons to show
 * and the callbacks for back and button taps.
 */
package ua.com.welnolor.core.modules.main.deposits.statement

import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.deposits.statement.model.DepositStatementItem

internal data class DepositStatementDetailsState(
    val item: DepositStatementItem,
    val buttons: List<SuccessButton>,
    val backClick : () -> Unit,
    val btnClick : (ActionSuccessButton) -> Unit,
)
