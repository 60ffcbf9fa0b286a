/*
 * Maps statement domain enums to the drawable and theme-attribute resource ids that the statement
 * screens display, with one mapping per enum.
 */
package ua.com.welnolor.core.modules.main.business.statements.widget

import com.example.domain.business.statements.AccountRequisitesKey
import com.example.domain.business.statements.AccountTransactionOperationType
import com.example.domain.business.statements.BusinessStatementStatus

import ua.com.welnolor.R

fun AccountTransactionOperationType.getImageDependOnType(): Int = when (this) {
    AccountTransactionOperationType.INCOMING_PAYMENT -> R.drawable.ic_card_income
    AccountTransactionOperationType.OUTGOING_PAYMENT -> R.drawable.ic_card_outlay
    // Returns 0, which is never a valid resource id, so callers must treat it as "no icon".
    AccountTransactionOperationType.UNKNOWN -> 0
    AccountTransactionOperationType.INTERNAL_TRANSFER -> R.drawable.ic_p2p_msb
}

fun AccountTransactionOperationType.getAmountColorDependOnType(): Int = when (this) {
    // Only incoming payments get the variant color; every other type, including UNKNOWN, falls
    // back to colorOnSurface.
    AccountTransactionOperationType.INCOMING_PAYMENT -> R.attr.colorOnSurfaceVariant10
    else -> R.attr.colorOnSurface
}

/**
 * The else branch covers statuses not listed here. The two pending statuses share the eye icon,
 * and the three signing statuses share the pencil.
 */
fun BusinessStatementStatus.getIconDependOnStatus(): Int = when (this) {
    BusinessStatementStatus.ON_VISA -> R.drawable.ic_msb_transaction_status_in_visa
    BusinessStatementStatus.CERTIFIED -> R.drawable.ic_msb_transaction_status_certified
    BusinessStatementStatus.ON_SIGNATURE, BusinessStatementStatus.PARTIALLY_SIGNED, BusinessStatementStatus.FULLY_SIGNED -> R.drawable.ic_pensill
    BusinessStatementStatus.PENDING_AT_BANK -> R.drawable.ic_eye_status
    BusinessStatementStatus.SENT_TO_SEP -> R.drawable.ic_hourglass
    BusinessStatementStatus.PAID -> R.drawable.ic_double_check_mark
    BusinessStatementStatus.PENDING_AT_THE_BANK -> R.drawable.ic_eye_status
    BusinessStatementStatus.RETURNED_TO_AUTOR -> R.drawable.ic_returned_status
    else -> R.drawable.ic_check_mark
}

/**
 * There is no else branch, so adding a new AccountRequisitesKey value requires a new image here.
 */
fun AccountRequisitesKey.getPaymentImage() = when (this) {
    AccountRequisitesKey.SEPA_FOP -> R.drawable.ic_sepa
    AccountRequisitesKey.SWIFT -> R.drawable.ic_swift
}
