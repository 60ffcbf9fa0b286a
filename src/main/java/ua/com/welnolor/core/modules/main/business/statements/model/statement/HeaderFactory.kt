/*
 * Builds the header model for an account statement from a domain account: a currency label and
 * colors, the balance, the account identifiers and up to two limit rows. createHeader is the only
 * public entry point. It calls the private helpers, which build LimitInfo rows from the same
 * account and resolve strings and theme colors through the Context it passes down. Both limit rows
 * exist only when the limit is non-zero.
 */
package ua.com.welnolor.core.modules.main.business.statements.model.statement

import android.content.Context
import com.example.domain.business.accounts.model.AccountStatement
import ua.com.welnolor.R
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

/**
 * The currency string is converted to an Int for the label, and the same raw string picks the
 * colors. Codes other than the three listed leave both colors null. A null or 0.0 limit becomes
 * zero through orZero, so both limit rows are null.
 */
fun AccountStatement.Account.createHeader(context: Context): AccountHeaderInfo =
    AccountHeaderInfo(
        currency = CardsUtils.getCcyStringForNumber(this.currency?.toInt()),
        currencyCode = this.currency,
        currencyTextColor = when (this.currency) {
            "978" -> context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant7)

            "980" -> context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant6)

            "840" -> context.resolveColorFromAttr(R.attr.color_text_accent_big_master)

            else -> null
        },
        currencyBgColor = when (this.currency) {
            "978" -> context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant7)

            "980" -> context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant6)
            "840" -> context.resolveColorFromAttr(R.attr.color_bg_fixed_master)
            else -> null
        },
        balance = (this.balanceAvailable).orEmpty(),
        iban = this.iban,
        inn = this.inn,
        account = this.account,
        creditLimit = if (this.limit.orZero() != 0.0) createCreditLimit(context, this) else null,
        debtLimit = if (this.limit.orZero() != 0.0) createDebtLimit(context, this) else null
    )

private fun createCreditLimit(context: Context, account: AccountStatement.Account): LimitInfo =
    LimitInfo(
        title = context.getString(R.string.cs_credit_limit),
        text = createCreditLimitText(context, account),
        color = context.resolveColorFromAttr(R.attr.colorOnBackgroundVariant8)
    )

/**
 * The text is the limit label followed by the formatted amount with the currency symbol. A null
 * limit formats as zero.
 */
private fun createCreditLimitText(context: Context, account: AccountStatement.Account): String {
    val formattedAmount = AmountFormatter.format(
        account.limit.orZero(),
        CardsUtils.getRuSymbolCcy(account.currency)
    )
    return context.getString(R.string.cs_credit_limit) + " $formattedAmount"
}

/**
 * A null debt counts as 0.0, so it takes the balance branch. The balance string is parsed, and an
 * unparsable or null balance becomes 0.0. For example, debt -150.0 gives the debt label and -150,
 * while debt 0 with balance "1200.50" gives the personalTools label and 1200.50.
 */
private fun createDebtLimit(context: Context, account: AccountStatement.Account): LimitInfo {
    val debtAmount = account.debt.orZero()
    val showLimit = debtAmount >= 0.0
    // A non-negative debt shows the balance instead of the debt amount
    val finalDebtAmount = if (showLimit) account.balance?.toDoubleOrNull().orZero() else debtAmount
    val formattedAmount = AmountFormatter.format(
        finalDebtAmount,
        CardsUtils.getRuSymbolCcy(account.currency)
    )

    // The same showLimit flag selects both the title string and the row color.
    val finalText = context.getString(if (showLimit) R.string.personalTools else R.string.debt)

    return LimitInfo(
        title = finalText,
        text = "$finalText $formattedAmount",
        color = context.resolveColorFromAttr(if (showLimit) R.attr.colorOnSurface else R.attr.colorOnBackgroundVariant22)
    )
}
