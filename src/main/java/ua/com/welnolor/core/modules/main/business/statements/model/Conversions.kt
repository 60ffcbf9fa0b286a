/*
 * Maps domain statement records to display items: a transaction becomes a list row and a
 * status-history entry becomes a timeline step. Both reformat date strings through DatesHelper and
 * pick icons or colors from the operation type or status.
 */
package ua.com.welnolor.core.modules.main.business.statements.model

import com.example.domain.business.statements.AccountTransactionModel
import com.example.domain.business.statements.AccountTransactionStatusHistory

import ua.com.welnolor.core.modules.main.business.statements.model.details.AccountTransactionStatusHistoryItem
import ua.com.welnolor.core.modules.main.business.statements.model.statement.AccountTransactionItem
import ua.com.welnolor.core.modules.main.business.statements.widget.getAmountColorDependOnType
import ua.com.welnolor.core.modules.main.business.statements.widget.getIconDependOnStatus
import ua.com.welnolor.core.modules.main.business.statements.widget.getImageDependOnType
import ua.com.welnolor.utils.common.date.DatesHelper

/**
 * Outgoing payments show the credit-side name and all others the debit-side name. The change date
 * is reduced from the day-month-year pattern with seconds to a year-month-day string.
 */
fun AccountTransactionModel.toItem() = AccountTransactionItem(
    if (operationType.isOutgoingPayment()) creditName else debitName,
    purpose,
    operationType.getImageDependOnType(),
    sum,
    currency,
    operationType.getAmountColorDependOnType(),
    id,
    dateTimeLong,
    DatesHelper.formatToAnotherFormat(dateChanged, "dd-MM-yyyy HH:mm:ss", "yyyy-MM-dd")
)

/**
 * isFirst hides the connector line above the step and isLast hides the one below, so a lone entry
 * draws neither line.
 */
fun AccountTransactionStatusHistory.toItem(isFirst: Boolean, isLast: Boolean) =
    AccountTransactionStatusHistoryItem(
        name = name,
        text = text,
        dateTime = DatesHelper.formatToAnotherFormat(
            dateTime,
            "dd-MM-yyyy HH:mm",
            "dd.MM.yyyy, HH:mm"
        ),
        icon = status.getIconDependOnStatus(),
        showTopLine = isFirst.not(),
        showBottomLine = isLast.not()
    )
