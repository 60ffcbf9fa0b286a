/*
 * Converts domain prestatement entries into screen models. Entries are grouped by date into headed
 * sections, and each entry becomes a row with a formatted amount, a title and a color chosen from
 * the amount's sign and the entry's type.
 */
package ua.com.welnolor.core.modules.main.deposits.predictedStatement.model

import com.example.domain.newDeposits.model.model.restatement.PrestatementListModel

import ua.com.welnolor.R
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.getWithCurrency

/**
 * Groups keep the order in which each date first appears. Null dates join the empty-date group,
 * which still goes through the date formatting.
 */
fun List<PrestatementListModel>.toUiModels(): List<DepositPredictedStatement> {
    return this
        .groupBy { item ->
            item.date.orEmpty()
        }
        .map { (date, transactions) ->
            DepositPredictedStatement(
                date = DatesHelper.getHeaderDate(
                    DatesHelper.formatToAnotherFormat(
                        date,
                        "dd.MM.yyyy",
                        "yyyy-MM-dd"
                    ),
                    DatesHelper.DateFormatters.fullDateFormatter
                ),
                items = transactions.map { item -> item.toUi() },
            )
        }
}

private fun PrestatementListModel.toUi(): DepositPredictedStatementItem {
    val value = this.amount.orZero()
    // Positive amounts use the accent color and negative ones use colorOnSurface. At zero the type
    // decides: 0 with "refill" gets the accent, while 0 with "fee" or with no type gets
    // colorOnSurface.
    val colorRes = when {
        value > 0 -> R.attr.color_text_accent_big_master
        value < 0 -> R.attr.colorOnSurface
        else -> when (type.orEmpty()){
            "interest_income", "refill", "capitalization", "prolongation" -> R.attr.color_text_accent_big_master
            else -> R.attr.colorOnSurface
        }
    }

    return DepositPredictedStatementItem(
        amount = value.getWithCurrency(currency.toString(), 2).toString(),
        title = this.title.orEmpty(),
        amountColorRes = colorRes,
    )
}
