/*
 * Turns domain statement models into display groups: models are bucketed by their raw date, each
 * bucket's date is reformatted into a header label, and each model becomes a row with
 * currency-formatted amounts and a color chosen by sign or type.
 */
package ua.com.welnolor.core.modules.main.deposits.statement.model

import com.example.domain.newDeposits.model.model.statements.DepositStatementModel
import ua.com.welnolor.R
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.getWithCurrency

fun List<DepositStatementModel>.toUiList(): List<DepositStatement> {
    val itemsByDate = mutableMapOf<String, MutableList<DepositStatementModel>>()
    // add returns true on an existing list, so put runs only for a new date; mutableMapOf keeps
    // dates in first-seen order.
    forEach { model ->
        itemsByDate[model.date]?.add(model) ?: itemsByDate.put(model.date, mutableListOf(model))
    }

    return itemsByDate.map { (date, items) ->
        DepositStatement(
            date = DatesHelper.formatToAnotherFormat(date, "dd.MM.yyyy", "yyyy-MM-dd")
                .run { DatesHelper.getHeaderDate(this, DatesHelper.DateFormatters.fullDateFormatter)},
            items = items.map { it.toUi() }
        )
    }
}

private fun DepositStatementModel.toUi(): DepositStatementItem {
    val amount = this.amount.orZero()
    // Sign decides first, and type is checked only for a zero amount, so 0 with type refill gets
    // the accent color.
    val amountColorRes = when {
        amount > 0 -> R.attr.color_text_accent_big_master
        amount < 0 -> R.attr.colorOnSurface
        type in listOf("interest_income", "refill", "capitalization", "prolongation") -> {
            R.attr.color_text_accent_big_master
        }
        else -> R.attr.colorOnSurface
    }

    return DepositStatementItem(
        amount = amount.getWithCurrency(currency, numAfterPoint = 2).toString(),
        amountColorRes = amountColorRes,
        date = date,
        amountResult = amountResult.getWithCurrency(currency, numAfterPoint = 2).toString(),
        title = title
    )
}
